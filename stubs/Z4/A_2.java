// Stand-in for the minifier's name of okhttp3.Response (static header$default): hands on to it.
package Z4;

import okhttp3.Response;

public final class A_2 {
    private A_2() {
    }

    public static String a(Response response, String name) {
        return response.header(name);
    }
}
