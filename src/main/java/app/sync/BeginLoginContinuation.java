/*
 * Carries the resume state of TelegramLogin.beginLogin. invokeSuspend stores the incoming value in
 * result, sets the top bit of label, and calls beginLogin again, passing itself as the last
 * argument.
 */
package app.sync;

import android.content.Context;

import suspending.BaseContinuation;

public final class BeginLoginContinuation extends BaseContinuation {
    public TelegramLogin L$0;
    public Context L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public OAuthConfig L$5;
    public Object result;
    public int label;
    public final TelegramLogin this$0;

    public BeginLoginContinuation(TelegramLogin telegramLogin, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = telegramLogin;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        label |= Integer.MIN_VALUE;
        return this.this$0.beginLogin(null, null, null, false, this);
    }
}
