// Stand-in for libv2ray.Libv2ray (the Xray core's gomobile AAR, not published): the core's entry points.
// measureOutboundDelay times a real TCP connect to the outbound server (address and port) the config names,
// and fails with the dial error when it can't connect.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class Libv2ray {
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static volatile String envPath;

    private Libv2ray() {
    }

    public static void initCoreEnv(String path, String key) {
        envPath = path;
    }

    public static String checkVersionX() {
        return "Lib v0 (stand-in), Xray-core v0 (stand-in)";
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }

    public static long measureOutboundDelay(String configContent, String url) throws Exception {
        InetSocketAddress server = outboundServer(configContent);
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getHostString(), server.getPort()), CONNECT_TIMEOUT_MS);
        } catch (Exception e) {
            throw new Exception("dial tcp " + server.getHostString() + ":" + server.getPort() + ": " + e.getMessage(), e);
        }
        return Math.max(1L, (System.nanoTime() - start) / 1_000_000L);
    }

    static JSONObject parseConfig(String configContent) throws Exception {
        try {
            return new JSONObject(configContent);
        } catch (JSONException e) {
            throw new Exception("infra/conf: failed to parse config: " + e.getMessage(), e);
        }
    }

    // The first outbound that names a server: settings.vnext[0] or settings.servers[0], or address and
    // port in settings itself.
    private static InetSocketAddress outboundServer(String configContent) throws Exception {
        JSONObject root = parseConfig(configContent);
        JSONArray outbounds = root.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject settings = outbounds.optJSONObject(i) == null ? null : outbounds.optJSONObject(i).optJSONObject("settings");
            if (settings == null) {
                continue;
            }
            JSONObject server = settings;
            for (String list : new String[] {"vnext", "servers"}) {
                JSONArray entries = settings.optJSONArray(list);
                if (entries != null && entries.optJSONObject(0) != null) {
                    server = entries.optJSONObject(0);
                }
            }
            String address = server.optString("address", "");
            int port = server.optInt("port", 0);
            if (!address.isEmpty() && port > 0) {
                return InetSocketAddress.createUnresolved(address, port);
            }
        }
        throw new Exception("no outbound server in config");
    }
}
