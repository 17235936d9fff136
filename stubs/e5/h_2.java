// Stand-in for the minifier's name of okhttp3.internal.connection.RealCall (client.newCall(request)): hands on to it.
package e5;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class h_2 {
    private final Call call;

    public h_2(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    public Response e() throws IOException {
        return call.execute();
    }
}
