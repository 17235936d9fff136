// Stand-in for libv2ray.CoreCallbackHandler (the Xray core's gomobile AAR, not published): how the core
// reports start, stop and status lines.
package libv2ray;

public interface CoreCallbackHandler {
    long onEmitStatus(long code, String message);

    long shutdown();

    long startup();
}
