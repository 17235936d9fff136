// Stand-in for the minifier's name of okhttp3.RequestBody.Companion (create(String, MediaType)): hands on to it.
package T2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class X4_2 {
    private X4_2() {
    }

    public static RequestBody a(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
