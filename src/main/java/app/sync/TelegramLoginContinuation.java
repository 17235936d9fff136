/*
 * Suspension frame for TelegramLogin.requestWithFallback that keeps the text, result and label
 * across suspension. On resume it sets the label's sign bit and re-enters with null arguments and
 * this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TelegramLoginContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final TelegramLogin owner;
    public TelegramLoginContinuation(TelegramLogin owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.requestWithFallback(null, null, this);
    }
}
