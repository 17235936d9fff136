package app.sync;

import app.vpn.ShareLinkParser;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import suspending.SuspendBlock;

/**
 * Runs as a two-argument suspend block that parses one stored subscription id with
 * ShareLinkParser.parseSubscription and returns that call's result. invoke builds a fresh copy
 * through create and runs it at once with Unit, so each launch is independent. A failure result
 * passed to invokeSuspend is rethrown before any parsing.
 */
public final class FetchStringCoroutine extends SuspendBlock implements Function2 {

    public final String subscriptionId;

    public FetchStringCoroutine(String id, Continuation continuation) {
        super(2, continuation);
        subscriptionId = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchStringCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The id is the only state carried over to the new instance.
        return new FetchStringCoroutine(subscriptionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        Json jsonParser = ShareLinkParser.jsonParser;
        return ShareLinkParser.parseSubscription(subscriptionId);
    }
}
