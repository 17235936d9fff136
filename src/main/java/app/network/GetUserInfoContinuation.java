/*
 * Holds the suspension state of linkGoogle. p saves the resumed result, sets the sign bit in
 * flags, and calls linkGoogle with null and this object.
 */
package app.network;

import kotlinx.serialization.json.Json;

public final class GetUserInfoContinuation extends p4.c_2 {
    public final ApiClient client;
    public Object result;
    public int flags;
    public Json state;

    public GetUserInfoContinuation(ApiClient apiClient, p4.c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.client.linkGoogle(null, this);
    }
}
