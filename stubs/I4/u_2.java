// Stand-in for a minifier-merged two-argument lambda class (leading class-id argument): class id 9
// is DnsCoordinator's network DNS lookup, (Network, host) -> the host's addresses as text, asked of
// that network's resolver (the system resolver when the network is null).
package I4;

import android.net.Network;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class u_2 implements kotlin.jvm.functions.Function2 {
    public final int classId;

    public u_2(int classId) {
        this.classId = classId;
    }

    @Override
    public Object invoke(Object network, Object host) {
        if (classId != 9) {
            throw new IllegalStateException("I4.u_2: class id " + classId);
        }
        InetAddress[] addresses;
        try {
            addresses = network != null
                    ? ((Network) network).getAllByName((String) host)
                    : InetAddress.getAllByName((String) host);
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
        List<String> result = new ArrayList<>();
        for (InetAddress address : addresses) {
            result.add(address.getHostAddress());
        }
        return result;
    }
}
