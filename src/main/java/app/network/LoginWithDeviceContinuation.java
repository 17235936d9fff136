/*
 * Suspension state for ApiClient.loginWithDevice. invokeSuspend saves the incoming result, sets
 * the sign bit of label, and calls loginWithDevice again with two nulls and itself.
 */
package app.network;

import app.coroutines.BaseContinuation;
import kotlinx.serialization.json.Json;

public final class LoginWithDeviceContinuation extends BaseContinuation {
    public Json owner;
    public Object result;
    public int label;
    public final ApiClient repo;

    public LoginWithDeviceContinuation(ApiClient apiClient, BaseContinuation completion) {
        super(completion);
        this.repo = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.loginWithDevice(null, null, this);
    }
}
