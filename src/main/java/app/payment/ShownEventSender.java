/*
 * Coroutine body that sends the string "shown" to eventSink once when run. create copies the sink
 * into a new instance for each continuation, and invoke runs that copy's body and returns Unit.
 */
package app.payment;

import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.result.Failure;
import app.result.UnitValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ShownEventSender extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final Function1 eventSink;

    public ShownEventSender(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.eventSink = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShownEventSender sh = (ShownEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit lbl = UnitValue.INSTANCE;
        sh.invokeSuspend(lbl);
        return lbl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShownEventSender(this.eventSink, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Failure.throwOnFailure(obj);
        // The event is sent as soon as the body starts, with no suspension point before it; only a
        // failure carried in the resumed input comes first.
        this.eventSink.invoke("shown");
        return UnitValue.INSTANCE;
    }
}
