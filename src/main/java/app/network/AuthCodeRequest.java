/*
 * Fills in the OkHttp Request.Builder handed to invoke, with kind choosing the HTTP method,
 * headers and JSON body, and returns that same builder after changing it in place. Each branch
 * puts two strings into a map, turns it into JSON with client.buildJsonBody and sends it as
 * ApiClient.JSON_MEDIA_TYPE.
 */
package app.network;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import app.lists.MapOps;
import kotlin.Pair;
import app.util.RequestBodies;

import java.util.Map;

public final class AuthCodeRequest implements Function1 {
    public final int kind;
    public final String first;
    public final ApiClient client;
    public final String second;

    /**
     * The three-argument form always yields kind 0, the DELETE branch, where first becomes the
     * bearer token in the header and second goes into the body.
     */
    public AuthCodeRequest(String str, ApiClient apiClient, String str2) {
        this.kind = 0;
        this.first = str;
        this.client = apiClient;
        this.second = str2;
    }

    /**
     * Used for kind 1 and above; any kind other than 0 or 1 falls through to the event/source
     * branch.
     */
    public AuthCodeRequest(ApiClient apiClient, String str, String str2, int i) {
        this.kind = i;
        this.client = apiClient;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                ((Request.Builder) obj).header("Authorization", "Bearer " + this.first);
                Map map = MapOps.mapOf(new Pair("token", this.second));
                ((Request.Builder) obj).method("DELETE", RequestBodies.create(this.client.buildJsonBody(map), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            }
            case 1: {
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                Map map = MapOps.mapOfAll(new Pair("token", this.first), new Pair("code", this.second));
                ((Request.Builder) obj).method("POST", RequestBodies.create(this.client.buildJsonBody(map), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            }
            default: {
                Checks.checkNotNullParameter((Request.Builder) obj, "$this$execute");
                Map map = MapOps.mapOfAll(new Pair("event", this.first), new Pair("source", this.second));
                ((Request.Builder) obj).method("POST", RequestBodies.create(this.client.buildJsonBody(map), ApiClient.JSON_MEDIA_TYPE));
                return obj;
            }
        }
    }
}
