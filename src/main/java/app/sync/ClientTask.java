/*
 * Zero-argument task with two behaviours picked by depth, which each constructor fixes. At depth 0
 * it records a link result on a LinkStatsReporter together with a stats callback. At depth 1 it
 * hands a device-scan lambda to D_2.v unless its flag is set. The shared fields parent, first,
 * second and third hold different types per constructor, and each branch casts them back to the
 * types its own constructor stored.
 */
package app.sync;

import android.content.Context;
import app.devices.DeviceScanCoroutine;
import app.vpn.XrayProfile;
import F.c0_2;
import kotlinx.coroutines.CoroutineScope;
import I4.D_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClientTask implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    /**
     * state is the success flag at depth 0 and a skip flag at depth 1.
     */
    public final boolean state;
    public final Object parent;
    public final Object first;
    public final Object second;
    public final int depth;

    public ClientTask(LinkStatsReporter reporter, XrayProfile profile, String name, boolean success, String error) {
        this.depth = 0;
        this.parent = reporter;
        this.first = profile;
        this.second = name;
        this.state = success;
        this.third = error;
    }

    public ClientTask(boolean kindFlag, CoroutineScope scope, Context ctx, Function2 callback,
               c0_2 result) {
        this.depth = 1;
        this.state = kindFlag;
        this.parent = scope;
        this.first = ctx;
        this.second = callback;
        this.third = result;
    }

    private Object pinOnline() {
        LinkStatsReporter reporter = (LinkStatsReporter) parent;
        reporter.getClass();
        boolean vv = this.state;
        String third = (String) this.third;
        // The callback is ErrorCountLambda kind 0: applied to a stats object, it raises co on
        // success, or cf plus the count for the error's bucket on failure. third carries the error
        // text.
        ErrorCountLambda cb = new ErrorCountLambda(0, reporter, third, vv);
        reporter.recordLink((XrayProfile) first, (String) second, cb);
        return Unit.INSTANCE;
    }

    private Object scanCompleted() {
        boolean stopped = this.state;
        // When the flag is true, no scan is started and the task returns Unit at once.
        if (stopped) return Unit.INSTANCE;
        Function2 callback = (Function2) second;
        c0_2 result = (c0_2) third;
        Context ctx = (Context) first;
        // The lambda ignores its first argument and passes its continuation on to
        // DeviceScanCoroutine, together with the captured context, callback and result.
        Function2 c = (s, cont) -> DeviceScanCoroutine.INSTANCE.invokeSuspend(ctx, callback, result, (kotlin.coroutines.Continuation) cont);
        CoroutineScope scope = (CoroutineScope) parent;
        D_2.v(scope, null, null, c, 3);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Any depth other than 0 falls to the scan branch.
        int d = this.depth;
        switch (d) {
            case 0:
                return pinOnline();
            default:
                return scanCompleted();
        }
    }

    public final Object third;
}
