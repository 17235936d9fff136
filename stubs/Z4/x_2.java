// Stand-in for the minifier's name of okhttp3.Request.Builder: hands on to it.
package Z4;

import okhttp3.Request;
import okhttp3.RequestBody;

public class x_2 extends Request.Builder {
    public x_2() {
        super();
    }

    public x_2 d(String url) {
        url(url);
        return this;
    }

    public x_2 b(String name, String value) {
        header(name, value);
        return this;
    }

    public x_2 c(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public Request a() {
        return build();
    }
}
