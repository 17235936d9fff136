/*
 * Suspension state for ApiClient.getTelegramLinkStatus. invokeSuspend saves the incoming result,
 * sets the sign bit of label, and calls getTelegramLinkStatus again with two nulls and itself as
 * the continuation.
 */
package app.network;

import app.coroutines.BaseContinuation;
import kotlinx.serialization.json.Json;

import java.io.UnsupportedEncodingException;

public final class TelegramLinkStatusContinuation extends BaseContinuation {
    public Json owner;
    public Object result;
    public int label;
    public final ApiClient repo;

    public TelegramLinkStatusContinuation(ApiClient apiClient, BaseContinuation completion) {
        super(completion);
        this.repo = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.getTelegramLinkStatus(null, null, this);
    }
}
