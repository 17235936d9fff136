/*
 * Suspension state for ApiClient.getChatImage. invokeSuspend saves the result, sets the sign bit
 * of label, and calls getChatImage again with null and itself.
 */
package app.network;

import app.coroutines.BaseContinuation;

public final class ChatImageContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ApiClient repo;

    public ChatImageContinuation(ApiClient apiClient, BaseContinuation completion) {
        super(completion);
        this.repo = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.getChatImage(null, this);
    }
}
