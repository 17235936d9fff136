// Stand-in for a readable name of okhttp3.Request.Builder: extends it.
package http;

import okhttp3.Request;

public class RequestBuilder extends Request.Builder {
    public RequestBuilder() {
        super();
    }
}
