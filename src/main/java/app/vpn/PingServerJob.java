/*
 * Coroutine body that turns one XrayProfile into a runtime config. It resolves the host names in
 * the profile's config through VpnManager's resolver, then passes the result to
 * ConfigUtils.buildRuntimeConfig. Any exception is caught and logged as a warning under DemoVpn
 * with the profile id, and the job then returns null. On success it returns the built config. m
 * stores its scope argument on the new job.
 */
package app.vpn;

import android.util.Log;
import kotlinx.serialization.json.Json;

public final class PingServerJob extends p4.i_2 implements w4.e_2 {
    public final XrayProfile profile;
    public final VpnManager service;
    public Object scope;

    public PingServerJob(XrayProfile profile, VpnManager service, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.profile = profile;
        this.service = service;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((PingServerJob) m((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        PingServerJob pingServerJob = new PingServerJob(profile, service, continuation);
        pingServerJob.scope = obj;
        return pingServerJob;
    }

    @Override
    public final Object p(Object obj) {
        XrayProfile profile = this.profile;
        j4.a_2.e(obj);

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        VpnManager manager = this.service;
        Object result;

        try {
            Json parser = ConfigUtils.parser;
            // The resolver is called once for each host, which the lambda casts to String, and an
            // exception thrown by the resolver lands in the catch below.
            result = ConfigUtils.buildRuntimeConfig(ConfigUtils.resolveServerHosts(profile.config, host -> manager.resolver.invoke((String) host)));
        } catch (Throwable th) {
            result = j4.a_2.b(th);
        }
        Throwable error = j4.m_2.a(result);
        if (error != null) {
            Log.w("DemoVpn", "ping " + profile.id + ": " + error.getMessage());
        }
        // The outcome is checked by type: a failure value gives null, so callers get null instead
        // of an exception.
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
