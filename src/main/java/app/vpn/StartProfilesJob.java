/*
 * Coroutine body that, for each profile in the list, builds a LoadServersLambda and passes it to
 * I4.D_2.v together with the stored scope. Every lambda gets the same manager, Mutex, Semaphore,
 * extras list and BooleanRef, so the lambdas for all profiles share these objects. m copies every
 * field into a new job and stores the scope it receives, and p uses that scope. p returns Unit
 * after the loop.
 */
package app.vpn;

import java.util.List;

public final class StartProfilesJob extends p4.i_2 implements w4.e_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef counter;
    public final List extras;
    public final kotlinx.coroutines.sync.Semaphore onFinish;
    public final kotlinx.coroutines.sync.Mutex onStart;
    public final List profiles;
    public final VpnManager service;

    public Object scope;

    public StartProfilesJob(List profiles, VpnManager service, kotlinx.coroutines.sync.Mutex onStart,
                            kotlinx.coroutines.sync.Semaphore onFinish, List extras, kotlin.jvm.internal.Ref.BooleanRef counter, kotlin.coroutines.Continuation continuation) {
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
        // The value returned by p is dropped, and k returns Unit either way.
        StartProfilesJob startProfilesJob = (StartProfilesJob) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit instance = j4.A_2.a;
        startProfilesJob.p(instance);
        return instance;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        StartProfilesJob startProfilesJob = new StartProfilesJob(this.profiles, this.service, this.onStart, this.onFinish, this.extras, this.counter, continuation);
        startProfilesJob.scope = obj;
        return startProfilesJob;
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);

        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Each element is cast to XrayProfile as the loop takes it, so an element of any other
        // type throws ClassCastException here.
        for (XrayProfile linkProfile : (List<XrayProfile>) this.profiles) {
            VpnManager manager = this.service;
            List extras = this.extras;
            kotlin.jvm.internal.Ref.BooleanRef counterRef = this.counter;
            kotlinx.coroutines.sync.Mutex onStart = this.onStart;
            kotlinx.coroutines.sync.Semaphore onFinish = this.onFinish;
            // A new lambda for each profile holds the same shared objects, so a lock, permit or
            // flag the lambdas use acts across all profiles rather than within one.
            LoadServersLambda lambda = new LoadServersLambda(linkProfile, manager, onStart, onFinish, extras, counterRef);

            I4.D_2.v(coroutineScope, null, null, lambda, 3);
        }
        return j4.A_2.a;
    }
}
