// Stand-in for a readable name of okhttp3.RequestBody.Companion (toRequestBody(String, MediaType)): hands on to it.
package app.vpn.ui;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonBodies {
    private JsonBodies() {
    }

    public static RequestBody toRequestBody(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
