/*
 * Sets an OkHttp Request.Builder to POST a one-field JSON body holding id and returns the same
 * builder. kind picks the field name: 0 gives offer_id, and any other value gives last_message_id.
 */
package app.network;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import app.text.StringConcat;
import app.util.RequestBodies;

public final class IdRequestBuilder implements Function1 {
    public final int kind;
    public final int id;

    public IdRequestBuilder(int id, int i) {
        this.kind = i;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                ((Request.Builder) obj).method("POST", RequestBodies.create(StringConcat.buildWithInt(new StringBuilder("{\"offer_id\":"), this.id, "}"), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            default:
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                ((Request.Builder) obj).method("POST", RequestBodies.create(StringConcat.buildWithInt(new StringBuilder("{\"last_message_id\":"), this.id, "}"), ApiClient.JSON_MEDIA_TYPE));
                return obj;
        }
    }
}
