package app.vpn;

import java.util.List;

/**
 * Launches one LoadServersLambda per profile in the given scope and returns without waiting for
 * them to finish.
 */
public final class StartProfilesJob extends p4.i_2 implements w4.e_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef counter;
    public final List extras;
    public final Q4.e_2 onFinish;
    public final Q4.a_2 onStart;
    public final List profiles;
    public final VpnManager service;

    public Object scope;

    public StartProfilesJob(List profiles, VpnManager service, Q4.a_2 onStart,
                            Q4.e_2 onFinish, List extras, kotlin.jvm.internal.Ref.BooleanRef counter, n4.c_2 continuation) {
        super(2, continuation);
        this.profiles = profiles;
        this.service = service;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.extras = extras;
        this.counter = counter;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        StartProfilesJob startProfilesJob = (StartProfilesJob) m((I4.A_2) obj, (n4.c_2) obj2);
        kotlin.Unit instance = j4.A_2.a;
        startProfilesJob.p(instance);
        return instance;
    }

    @Override
    public final n4.c_2 m(Object obj, n4.c_2 continuation) {
        // Copies every field into the new instance; scope is attached separately so p can read it.
        StartProfilesJob startProfilesJob = new StartProfilesJob(this.profiles, this.service, this.onStart, this.onFinish, this.extras, this.counter, continuation);
        startProfilesJob.scope = obj;
        return startProfilesJob;
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);

        I4.A_2 coroutineScope = (I4.A_2) this.scope;
        for (XrayProfile linkProfile : (List<XrayProfile>) this.profiles) {
            VpnManager manager = this.service;
            List extras = this.extras;
            kotlin.jvm.internal.Ref.BooleanRef counterRef = this.counter;
            Q4.a_2 onStart = this.onStart;
            Q4.e_2 onFinish = this.onFinish;
            LoadServersLambda lambda = new LoadServersLambda(linkProfile, manager, onStart, onFinish, extras, counterRef, null);

            // Each profile runs in its own child coroutine, so profiles load concurrently and
            // share the same counter, extras and callbacks.
            I4.D_2.v(coroutineScope, null, null, lambda, 3);
        }
        return j4.A_2.a;
    }
}
