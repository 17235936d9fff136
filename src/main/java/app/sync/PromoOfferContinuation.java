/*
 * Resumption frame for HomeRepository.loadPromoOffer. On resume it stores the incoming result,
 * sets the top bit of label and calls that method again, passing itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.core.api.PromoOfferDto;

public final class PromoOfferContinuation extends ContinuationImpl {

    public PromoOfferDto offer;

    public Object result;

    public int label;

    public final HomeRepository repository;

    public PromoOfferContinuation(HomeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPromoOffer(this);
    }
}
