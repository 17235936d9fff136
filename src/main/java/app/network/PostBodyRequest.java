/*
 * Sets an OkHttp Request.Builder to POST the stored RequestBody and returns the same builder.
 * Every kind branch checks the builder and issues the same POST, so the request doesn't depend on
 * kind.
 */
package app.network;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import okhttp3.RequestBody;
import okhttp3.Request;

public final class PostBodyRequest implements Function1 {
    public final int kind;
    public final RequestBody body;

    /**
     * The same RequestBody instance is attached on every invocation.
     */
    public PostBodyRequest(RequestBody requestBody, int i) {
        this.kind = i;
        this.body = requestBody;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                ((Request.Builder) obj).method("POST", this.body);
                return obj;
            case 1:
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                ((Request.Builder) obj).method("POST", this.body);
                return obj;
            default:
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                ((Request.Builder) obj).method("POST", this.body);
                return obj;
        }
    }
}
