/*
 * Carries the resume state of TelegramLogin.startLoginFlow, with a Context and a LinkedHashMap
 * among its saved fields. invokeSuspend stores the result, sets the top bit of label, and calls
 * startLoginFlow again with itself.
 */
package app.sync;

import android.content.Context;

import java.util.LinkedHashMap;

import suspending.BaseContinuation;

public final class StartLoginFlowContinuation extends BaseContinuation {
    public TelegramLogin L$0;
    public Context L$1;
    public LinkedHashMap L$2;
    public Object result;
    public int label;
    public final TelegramLogin this$0;

    public StartLoginFlowContinuation(TelegramLogin telegramLogin, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = telegramLogin;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        label |= Integer.MIN_VALUE;
        return this.this$0.startLoginFlow(null, null, null, null, this);
    }
}
