package app.network;

import app.actions.LambdaDispatch;
import app.sync.NamedDaemonThreadFactory;
import app.tasks.DispatchTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class LocalProxyServer {
    public final ExecutorService executor;
    /**
     * Set to ports 443 and 80 at construction.
     */
    public final Set allowedPorts;
    public final DohDnsResolver resolver;
    public final int connectTimeoutMs;
    /**
     * Milliseconds without traffic, 90 seconds, after which pipe reports the connection as idle.
     */
    public final long idleTimeoutMs;
    public final int readTimeoutMs;
    public final kotlin.jvm.functions.Function1 client;
    /**
     * Built once from username and password as Basic plus the Base64 of "example:" and the
     * password, so it never changes for this instance.
     */
    public final String authHeader;
    public final String username;
    /**
     * Derived from a fresh random UUID in the constructor, so each instance has its own.
     */
    public final String password;
    public ServerSocket serverSocket;
    /**
     * Keeps the last bound port so start can try it again; 0 means no port has been bound yet.
     */
    public int localPort;

    public LocalProxyServer(DohDnsResolver dohResolver, LambdaDispatch dispatchFn) {
        Set allowedPorts = k4.A_2.g(new Integer[]{443, 80});
        this.resolver = dohResolver;
        this.allowedPorts = allowedPorts;
        this.connectTimeoutMs = 10000;
        this.idleTimeoutMs = 90000L;
        this.readTimeoutMs = 15000;
        this.client = dispatchFn;
        this.username = "example";
        String uuid = UUID.randomUUID().toString();
        x4.k_2.d(uuid, "toString(...)");
        String generatedPassword = F4.w_2.l(uuid, "-", "");
        this.password = generatedPassword;
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes = "example:".concat(generatedPassword).getBytes(F4.a_2.c);
        x4.k_2.d(bytes, "getBytes(...)");
        this.authHeader = "Basic ".concat(encoder.encodeToString(bytes));
        this.executor = Executors.newCachedThreadPool(new NamedDaemonThreadFactory(2));
    }

    /**
     * Sends an HTTP/1.1 status line. Headers "X: y" produce "HTTP/1.1 <status>\r\nX:
     * y\r\nContent-Length: 0\r\n\r\n", so headers must not end with CRLF. A null headers sends
     * only the status line and a blank line, with no Content-Length.
     */
    public static void writeResponse(Socket socket, String status, String headers) {
        try {
            OutputStream os = socket.getOutputStream();
            String extraHeaders = headers != null ? headers.concat("\r\nContent-Length: 0\r\n") : null;
            if (extraHeaders == null) {
                extraHeaders = "";
            }
            String response = "HTTP/1.1 " + status + "\r\n" + extraHeaders + "\r\n";
            byte[] bytes = response.getBytes(F4.a_2.c);
            x4.k_2.d(bytes, "getBytes(...)");
            os.write(bytes);
            os.flush();
        } catch (Throwable e) {
            // The write failure is wrapped by j4.a_2.b and dropped, so a closed client socket does
            // not throw to the caller.
            j4.a_2.b(e);
        }
    }

    /**
     * Returns a connected socket for the first address that accepts within connectTimeoutMs, or
     * null.
     */
    public final Socket connectTo(String host, int port) {
        List addresses;
        try {
            // IP literals are used as they are; host names go through the DoH resolver
            if (F4.p_2.t(host, ':')) {
                addresses = J2.e_2.c(InetAddress.getByName(host));
            } else {
                int index = 0;
                while (true) {
                    if (index >= host.length()) {
                        addresses = J2.e_2.c(InetAddress.getByName(host));
                        break;
                    }
                    char ch = host.charAt(index);
                    if (!Character.isDigit(ch) && ch != '.') {
                        addresses = this.resolver.lookup(host);
                        break;
                    }
                    index++;
                }
            }
            Iterator it = addresses.iterator();
            while (it.hasNext()) {
                Socket socket = new Socket();
                try {
                    // Each address gets its own connect timeout. A failed socket is closed and the
                    // next address is tried.
                    socket.connect(new InetSocketAddress((InetAddress) it.next(), port), this.connectTimeoutMs);
                    socket.setTcpNoDelay(true);
                    socket.setKeepAlive(true);
                    return socket;
                } catch (IOException e) {
                    try {
                        socket.close();
                    } catch (Throwable closeError) {
                        j4.a_2.b(closeError);
                    }
                }
            }
            // Every address failed, or resolution returned an empty list.
            return null;
        } catch (IOException e) {
            // An IOException from resolution, such as an unknown host, also gives null instead of
            // an exception.
            return null;
        }
    }

    // Returns true when the connection stayed idle past idleTimeoutMs, false on end of stream or error
    public final boolean pipe(InputStream inputStream, OutputStream outputStream, AtomicLong lastActivity) {
        byte[] buffer = new byte[16384];
        while (true) {
            try {
                try {
                    // A SocketTimeoutException occurs only when the input socket has a read
                    // timeout. Each one compares the idle time with lastActivity, which several
                    // pipes can share. With idleTimeoutMs at 90000, a timeout 60 s after the last
                    // byte keeps reading, and one at 95 s returns true.
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        return false;
                    }
                    lastActivity.set(System.currentTimeMillis());
                    outputStream.write(buffer, 0, read);
                    outputStream.flush();
                } catch (SocketTimeoutException e) {
                    if (System.currentTimeMillis() - lastActivity.get() >= this.idleTimeoutMs) {
                        return true;
                    }
                }
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * Synchronized, so concurrent callers share one listener; once it exists, later calls just
     * return its port.
     */
    public final synchronized int start() {
        try {
            ServerSocket current = this.serverSocket;
            if (current != null) {
                return current.getLocalPort();
            }
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            int previousPort = this.localPort;
            ServerSocket socket = null;
            // Try to bind the previously used port again first
            if (previousPort != 0) {
                Object created;
                try {
                    // Binding the old port fails if it is now taken. The failure is captured and
                    // the code falls back to an ephemeral port.
                    created = new ServerSocket(previousPort, 50, loopback);
                } catch (Throwable e) {
                    created = j4.a_2.b(e);
                }
                if (!(created instanceof kotlin.Result.Failure)) {
                    socket = (ServerSocket) created;
                }
            }
            if (socket == null) {
                // Port 0 lets the OS pick a free port. The backlog is 50 and only loopback is
                // bound.
                socket = new ServerSocket(0, 50, loopback);
            }
            this.serverSocket = socket;
            this.localPort = socket.getLocalPort();
            // Both fields are set before the task is submitted, so the listener is recorded even
            // if the task fails quickly.
            this.executor.execute(new DispatchTask(this, 22, socket));
            return socket.getLocalPort();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lets a failed bind on port 0 propagate from start without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
