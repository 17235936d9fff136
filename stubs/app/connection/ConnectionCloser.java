// Stand-in for a readable name of okhttp3.internal.Util (EMPTY_REQUEST, UTC): hands on to it.
package app.connection;

import java.util.TimeZone;

import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class ConnectionCloser {
    public static final RequestBody EMPTY_REQUEST = Util.EMPTY_REQUEST;
    public static final TimeZone GMT = Util.UTC;

    private ConnectionCloser() {
    }
}
