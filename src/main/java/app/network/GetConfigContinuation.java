/*
 * Holds the suspension state of getAppConfig. When resumed, p records the result, sets the top bit
 * of flags, and re-enters getAppConfig with this object; savedClient and state stay available for
 * it.
 */
package app.network;

import kotlinx.serialization.json.Json;

public final class GetConfigContinuation extends p4.c_2 {
    public final ApiClient owner;
    public ApiClient savedClient;
    public Object result;
    public int flags;
    public Json state;

    public GetConfigContinuation(ApiClient apiClient, p4.c_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getAppConfig(this);
    }
}
