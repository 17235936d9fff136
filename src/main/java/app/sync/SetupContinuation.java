/*
 * Continuation frame for ReportSender.sendReport that stores the resumed value and sets the sign
 * bit of flags to mark resumption. It then calls sendReport again with null, false and itself.
 */
package app.sync;

public final class SetupContinuation extends p4.c_2 {

    public final ReportSender owner;
    public Object result;
    public int flags;

    public SetupContinuation(ReportSender reportSender, p4.c_2 completion) {
        super(completion);
        this.owner = reportSender;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendReport(null, false, this);
    }
}
