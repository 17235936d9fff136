/*
 * Sets an OkHttp Request.Builder to POST a small JSON body built from value through
 * client.buildJsonBody and sent as ApiClient.JSON_MEDIA_TYPE, then returns the same builder. kind
 * picks the body shape.
 */
package app.network;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import app.lists.MapOps;
import kotlin.Pair;
import app.util.RequestBodies;

import java.util.Map;

public final class TokenBodyRequest implements Function1 {
    public final int kind;
    public final ApiClient client;
    public final String value;

    public TokenBodyRequest(ApiClient apiClient, String value, int i) {
        this.kind = i;
        this.client = apiClient;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // kind 0 sends value under the key email.
            case 0: {
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                Map map = MapOps.mapOf(new Pair("email", this.value));
                ((Request.Builder) obj).method("POST", RequestBodies.create(this.client.buildJsonBody(map), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            }
            // kind 1 sends value as token, alongside a provider field that is always "fcm".
            case 1: {
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                Map map = MapOps.mapOfAll(new Pair("provider", "fcm"), new Pair("token", this.value));
                ((Request.Builder) obj).method("POST", RequestBodies.create(this.client.buildJsonBody(map), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            }
            // Any other kind sends value as refresh_token, so kind 2 and kind 7 build the same
            // request.
            default: {
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                Map map = MapOps.mapOf(new Pair("refresh_token", this.value));
                ((Request.Builder) obj).method("POST", RequestBodies.create(this.client.buildJsonBody(map), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            }
        }
    }
}
