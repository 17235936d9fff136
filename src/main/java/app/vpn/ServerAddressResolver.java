/*
 * Checks whether a pinned server is reachable on a given network and, if it is not, tries an
 * address resolved over DoH instead. It runs as a coroutine body: create copies the controller,
 * network, request and profile into a new instance, invoke starts it, and invokeSuspend does the
 * work without suspending. A non-null result is a pair of the domain and its DoH addresses; null
 * means there is no replacement address.
 */
package app.vpn;

import app.collections.CollectionUtils.Joiner;
import kotlin.coroutines.Continuation;
import app.coroutines.Failure;
import app.coroutines.SuspendLambda;
import app.coroutines.UnitValue;
import kotlin.jvm.functions.Function2;
import app.log.Log2;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import android.net.Network;

import java.io.File;
import java.util.List;

public final class ServerAddressResolver extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final PinnedServer request;

    public final VpnManager controller;

    public final Network network;

    public final XrayProfile address;

    public ServerAddressResolver(VpnManager controller, Network network, PinnedServer request, XrayProfile xrayProfile, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.network = network;
        this.request = request;
        this.address = xrayProfile;
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((ServerAddressResolver) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitValue.value);
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new ServerAddressResolver(this.controller, this.network, this.request, this.address, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any network work is done.
        Failure.throwOnFailure(obj);
        // request.ips is expected to hold at least one address, and only its first entry is
        // tested.
        String ip = (String) Joiner.first(this.request.ips);
        VpnManager vpn = this.controller;
        Network network = this.network;
        int port = this.request.port;
        // The pinned address accepts connections, so nothing needs replacing and the result is
        // null.
        if (VpnManager.canReach(vpn, network, ip, port)) return null;
        String fqdn = this.request.domain;
        // addresses resolved over DoH
        List vpns = (List) vpn.dnsLookup.invoke(fqdn);
        List ips = this.request.ips;
        // Only the first DoH address is probed, but the whole DoH list is returned when that
        // address answers.
        if (!vpns.isEmpty() && VpnManager.canReach(vpn, network, (String) Joiner.first(vpns), port)) {
            File logFile = Log2.logFile;
            String displayName = vpn.displayName(this.address);
            Object first = Joiner.first(ips);
            Object first2 = Joiner.first(vpns);
            Log2.warn("SampleTunnel", "адрес сервера «" + displayName + "» из DNS сети (" + first + ") не принимает соединение — берём DoH (" + first2 + ')', null);
            return new Pair(fqdn, vpns);
        } else {
            File logFile2 = Log2.logFile;
            String displayName2 = vpn.displayName(this.address);
            Object first3 = Joiner.first(ips);
            // The DoH part of the message is added only when the lookup returned addresses, so an
            // empty lookup logs just the failing pinned address.
            String replace = vpns.isEmpty() ? "" : ", по DoH (" + Joiner.first(vpns) + ") — тоже";
            Log2.warn("SampleTunnel", "адрес сервера «" + displayName2 + "» (" + first3 + ") не принимает соединение" + replace, null);
            // Returns null, the same as in the reachable case; only the warning in the log tells
            // the two apart.
            return null;
        }
    }
}
