/*
 * okhttp Dns that resolves every hostname through one Android Network, so lookups use that network
 * rather than the process default. The address array is returned wrapped as a list.
 */
package app.sync;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import app.collections.Checks;
import okhttp3.Dns;
import lists.ByteOps;

public final class NetworkDnsResolver2 implements Dns {
    public final Network network;

    public NetworkDnsResolver2(Network network) {
        this.network = network;
    }

    @Override
    public final List lookup(String str) throws UnknownHostException {
        Checks.checkParam(str, "hostname");
        InetAddress[] allByName = this.network.getAllByName(str);
        Checks.notNullExpression(allByName, "getAllByName(...)");
        return ByteOps.asList(allByName);
    }
}
