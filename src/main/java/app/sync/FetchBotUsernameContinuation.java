/*
 * Suspension frame for SupportRepository.fetchBotUsername that keeps its state across suspension.
 * On resume it stores the value, sets the label's sign bit to mark the resumption, and calls
 * fetchBotUsername again with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBotUsernameContinuation extends ContinuationImpl {
    public SupportRepository repository;
    public Object result;
    public int label;
    public final SupportRepository owner;
    public FetchBotUsernameContinuation(SupportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchBotUsername(this);
    }
}
