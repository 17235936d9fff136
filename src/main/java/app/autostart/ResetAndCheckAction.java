/*
 * Click handler that starts sending a support report unless busy is true. It goes on only when D
 * on the input text returns false or force holds true. It then sets status to Sending.INSTANCE and
 * launches a coroutine in scope that calls sendSupportReport with sender and the same three state
 * holders.
 */
package app.autostart;

import F.c0_2;

import app.sync.ReportSender;

public final class ResetAndCheckAction implements w4.a_2 {
    public final boolean busy;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final c0_2 input;
    public final c0_2 force;
    public final c0_2 status;
    public final ReportSender sender;

    public ResetAndCheckAction(boolean busy, kotlinx.coroutines.CoroutineScope scope, c0_2 input, c0_2 force, c0_2 status,
            ReportSender sender) {
        this.busy = busy;
        this.scope = scope;
        this.input = input;
        this.force = force;
        this.status = status;
        this.sender = sender;
    }

    @Override
    public final Object b() {
        if (!busy) {
            c0_2 input = this.input;
            boolean blank = F4.p_2.D((String) input.getValue());
            c0_2 force = this.force;
            if (!blank || (Boolean) force.getValue()) {
                Sending loading = Sending.INSTANCE;
                c0_2 status = this.status;
                // Status is set before the launch call, so it already holds Sending when
                // sendSupportReport begins.
                status.setValue(loading);
                kotlin.jvm.functions.Function2 task = (s, cont) -> SupportReportTaskKt.sendSupportReport(sender, input, force, status, (kotlin.coroutines.Continuation) cont);
                I4.D_2.v(scope, null, null, task, 3);
            }
        }
        return j4.A_2.a;
    }
}
