// Stand-in for libv2ray.CoreController (the Xray core's gomobile AAR, not published): keeps the config it is
// started with and its running state, reports through the callback handler as the core does, and measures a
// delay with a TCP connect to the config's outbound server. No traffic passes through it, so the traffic
// stats are empty.
package libv2ray;

public class CoreController {
    private final CoreCallbackHandler handler;
    private volatile boolean running;
    private volatile String config;

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    public synchronized void startLoop(String configContent, int tunFd) throws Exception {
        if (running) {
            return;
        }
        Libv2ray.parseConfig(configContent);
        config = configContent;
        running = true;
        handler.startup();
        handler.onEmitStatus(0, "Started successfully, running");
    }

    public synchronized void stopLoop() throws Exception {
        if (!running) {
            return;
        }
        running = false;
        handler.shutdown();
        handler.onEmitStatus(0, "Core stopped");
    }

    public boolean getIsRunning() {
        return running;
    }

    public String getConfig() {
        return config;
    }

    public long measureDelay(String url) throws Exception {
        if (!running) {
            throw new Exception("core is not running");
        }
        return Libv2ray.measureOutboundDelay(config, url);
    }

    public String queryAllOutboundTrafficStats() {
        return "";
    }
}
