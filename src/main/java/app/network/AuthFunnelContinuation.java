/*
 * Suspension state for ApiClient.authFunnel. invokeSuspend saves the incoming result, sets the
 * sign bit of label, and calls authFunnel again with two nulls and itself.
 */
package app.network;

import app.coroutines.BaseContinuation;

public final class AuthFunnelContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ApiClient repo;

    public AuthFunnelContinuation(ApiClient apiClient, BaseContinuation completion) {
        super(completion);
        this.repo = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.authFunnel(null, null, this);
    }
}
