/*
 * Holds the suspension state of getDevices. When resumed, p records the result, sets flags' top
 * bit, and calls getDevices again, passing this object as the continuation.
 */
package app.network;

import kotlinx.serialization.json.Json;

public final class GetStatusContinuation extends p4.c_2 {
    public final ApiClient client;
    public Object result;
    public int flags;
    public Json state;

    public GetStatusContinuation(ApiClient apiClient, p4.c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.client.getDevices(this);
    }
}
