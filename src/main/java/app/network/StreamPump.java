/*
 * Copies one input stream into the upstream socket on a pool thread, using LocalProxyServer.pipe
 * with a shared lastActivity stamp. It then closes the sockets according to how pipe ended.
 */
package app.network;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

public final class StreamPump implements Runnable {
    public final LocalProxyServer proxy;
    public final InputStream input;
    public final Socket upstreamSocket;
    public final AtomicLong lastActivity;
    public final Socket downstreamSocket;

    public StreamPump(LocalProxyServer localProxyServer, InputStream inputStream, Socket upstream, AtomicLong lastActivity, Socket downstream) {
        this.proxy = localProxyServer;
        this.input = inputStream;
        this.upstreamSocket = upstream;
        this.lastActivity = lastActivity;
        this.downstreamSocket = downstream;
    }

    @Override
    public final void run() {
        try {
            Socket downstream = this.downstreamSocket;
            InputStream inputStream = this.input;
            Socket upstream = this.upstreamSocket;
            OutputStream outputStream = upstream.getOutputStream();
            x4.k_2.d(outputStream, "getOutputStream(...)");
            // An idle timeout closes both sides; end of stream only half-closes the upstream side
            if (this.proxy.pipe(inputStream, outputStream, this.lastActivity)) {
                try {
                    // Each close has its own catch, so a failure closing upstream still lets
                    // downstream close.
                    upstream.close();
                } catch (Throwable e) {
                    j4.a_2.b(e);
                }
                try {
                    downstream.close();
                } catch (Throwable e) {
                    j4.a_2.b(e);
                }
            } else {
                try {
                    // shutdownOutput sends end of stream upstream but keeps its input open, so a
                    // reply can still be read from it.
                    upstream.shutdownOutput();
                } catch (Throwable e) {
                    j4.a_2.b(e);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows errors from run, such as a failing getOutputStream, unchecked, because Runnable
     * allows no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
