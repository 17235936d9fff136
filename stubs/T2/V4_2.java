// Stand-in for the minifier's name of okhttp3.MultipartBody.Part.Companion (createFormData): hands on to it.
package T2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class V4_2 {
    private V4_2() {
    }

    public static MultipartBody.Part a(String name, String filename, RequestBody body) {
        return MultipartBody.Part.Companion.createFormData(name, filename, body);
    }
}
