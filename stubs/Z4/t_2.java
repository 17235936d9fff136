// Stand-in for the minifier's name of okhttp3.MultipartBody (static FORM): hands on to it.
package Z4;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class t_2 {
    public static final MediaType e = MultipartBody.FORM;

    private t_2() {
    }
}
