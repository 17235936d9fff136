/*
 * Applies a mode and two strings to the object passed to l. Mode 0 casts it to Z4.x_2, passes it
 * an Authorization pair made from token and a POST body made from payload with
 * ApiClient.JSON_MEDIA_TYPE, and returns the same object. Any other mode casts it to
 * JsonObjectBuilder, writes path and headers entries through RequestTransform, and returns
 * j4.A_2.a.
 */
package app.network;

import T2.X4_2;
import T2.w4_2;
import app.sync.RequestTransform;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class AuthorizedRequestConfigurer implements w4.c_2 {
    /**
     * Only 0 selects the Z4.x_2 branch; every other value takes the JSON branch, where token feeds
     * path and payload feeds headers.
     */
    public final int mode;
    public final String token;
    public final String payload;

    public AuthorizedRequestConfigurer(int mode, String token, String payload) {
        this.mode = mode;
        this.token = token;
        this.payload = payload;
    }

    @Override
    public final Object l(Object arg) {
        switch (this.mode) {
            case 0:
                Z4.x_2 builder = (Z4.x_2) arg;
                x4.k_2.e(builder, "$this$execute");
                builder.b("Authorization", "Bearer " + this.token);
                okhttp3.MediaType mediaType = ApiClient.JSON_MEDIA_TYPE;
                builder.c("POST", X4_2.a(this.payload, mediaType));
                return builder;
            default:
                JsonObjectBuilder json = (JsonObjectBuilder) arg;
                x4.k_2.e(json, "$this$putJsonObject");
                w4_2.f(json, "path", new RequestTransform(this.token, 9));
                w4_2.g(json, "headers", new RequestTransform(this.payload, 10));
                return j4.A_2.a;
        }
    }
}
