// Stand-in for the minifier's name of okhttp3.OkHttpClient: hands on to it.
package Z4;

import okhttp3.OkHttpClient;

public class v_2 extends OkHttpClient {
    public v_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public OkHttpClient.Builder a() {
        return newBuilder();
    }
}
