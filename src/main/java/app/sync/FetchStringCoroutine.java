package app.sync;

import app.vpn.ShareLinkParser;
import app.vpn.dns.TaskScope;
import functions.Callback2;
import kotlinx.serialization.json.Json;
import resumption.Resumable;
import runtime.Failure;
import runtime.UnitValue;
import suspending.SuspendBlock;

public final class FetchStringCoroutine extends SuspendBlock implements Callback2 {

    public final String subscriptionId;

    public FetchStringCoroutine(String id, Resumable continuation) {
        super(2, continuation);
        subscriptionId = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchStringCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new FetchStringCoroutine(subscriptionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        Json jsonParser = ShareLinkParser.jsonParser;
        return ShareLinkParser.parseSubscription(subscriptionId);
    }
}
