/*
 * Works as a three-argument suspend predicate that decides whether to stop retrying. It returns
 * true when the attempt count exceeds maxConsecutiveFailures or the account state is a
 * FailedResult. invoke copies the limit into a new instance, stores the count and state there, and
 * evaluates at once with Unit.
 */
package app.sync;

import app.payment.AccountState;
import app.payment.FailedResult;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import suspending.SuspendBlock;

public final class RetryLimitCheck extends SuspendBlock implements Function3 {
    public int I$0;
    public AccountState L$0;
    public final int $maxConsecutiveFailures;

    public RetryLimitCheck(int maxConsecutiveFailures, Continuation continuation) {
        super(3, continuation);
        this.$maxConsecutiveFailures = maxConsecutiveFailures;
    }

    @Override
    public final Object invoke(Object attempts, Object state, Object continuation) {
        int attemptCount = ((Number) attempts).intValue();
        RetryLimitCheck retryLimitCheck = new RetryLimitCheck(this.$maxConsecutiveFailures, (Continuation) continuation);
        retryLimitCheck.I$0 = attemptCount;
        retryLimitCheck.L$0 = (AccountState) state;
        return retryLimitCheck.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Failure.throwOnFailure(obj);
        int attemptCount = this.I$0;
        AccountState accountState = this.L$0;
        // Example: with a limit of 3, counts from 0 to 3 give false unless the state is a
        // FailedResult, and a count of 4 gives true. A null state fails the instanceof test.
        return Boolean.valueOf(attemptCount > this.$maxConsecutiveFailures || (accountState instanceof FailedResult));
    }
}
