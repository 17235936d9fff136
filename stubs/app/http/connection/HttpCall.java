// Stand-in for a readable name of okhttp3.internal.connection.RealCall (client.newCall(request)): hands on to it.
package app.http.connection;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCall {
    private final Call call;

    public HttpCall(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    public Response execute() throws IOException {
        return call.execute();
    }
}
