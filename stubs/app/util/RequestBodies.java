// Stand-in for a readable name of okhttp3.RequestBody.Companion (create(String, MediaType)): hands on to it.
package app.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
