/*
 * Carries the resume state of fetchIdToken. It has no owner field, so invokeSuspend stores the
 * result, sets the top bit of label, and calls fetchIdToken on the shared TelegramLogin.INSTANCE,
 * passing itself.
 */
package app.sync;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONException;

import kotlin.coroutines.Continuation;
import suspending.BaseContinuation;

public final class LoginContinuation extends BaseContinuation {
    public LinkedHashMap L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TelegramLogin telegramLogin = TelegramLogin.INSTANCE;
        return telegramLogin.fetchIdToken(null, null, this);
    }

    public LoginContinuation(Continuation continuation) {
        super(continuation);
    }
}
