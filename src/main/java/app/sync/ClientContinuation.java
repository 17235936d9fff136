/*
 * Resume frame for HomeRepository.confirmDeviceLogin. On resume it stores the incoming value and
 * sets label's sign bit to mark a resumption. It then re-enters confirmDeviceLogin with null
 * arguments and itself as the continuation.
 */
package app.sync;

import app.coroutines.ContinuationImplementation;

public final class ClientContinuation extends ContinuationImplementation {
    public Object result;
    public int label;
    public final HomeRepository repository;

    public ClientContinuation(HomeRepository repository, ContinuationImplementation cVar) {
        super(cVar);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.confirmDeviceLogin((String) null, (String) null, this);
    }
}
