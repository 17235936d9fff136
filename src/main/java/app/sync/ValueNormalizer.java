/*
 * Coroutine body that reads url, strips everything from the first '?' onward and copies the
 * remaining path into targetUrl only if it fully matches CabinetScreenKt.subscriptionPathPattern.
 * create binds a fresh copy to a new completion, and invoke runs that copy at once.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Copies the URL without its query into the target state when that path
 * matches the subscription path pattern.
 */
public final class ValueNormalizer extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final MutableState url;

    public final MutableState targetUrl;

    public ValueNormalizer(MutableState url, MutableState targetUrl, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.targetUrl = targetUrl;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ValueNormalizer job = (ValueNormalizer) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ValueNormalizer(this.url, this.targetUrl, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String value = (String) this.url.getValue();
        if (value != null) {
            // Without a '?' the whole string is kept, because the third argument is the fallback.
            // For example, "/sub/abc?x=1" becomes "/sub/abc".
            String path = StringsKt.substringBefore(value, '?', value);
            // matches requires the whole path to fit the pattern; on a mismatch, or when url is
            // null, targetUrl keeps its previous value.
            if (!CabinetScreenKt.subscriptionPathPattern.matches(path)) {
                path = null;
            }
            if (path != null) {
                this.targetUrl.setValue(path);
            }
        }
        return Unit.INSTANCE;
    }
}
