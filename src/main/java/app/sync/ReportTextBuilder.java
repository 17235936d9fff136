/*
 * Suspend block that builds a diagnostic report for a ReportSender and returns it as its result.
 * The text is the DiagReport built from the sender's activity and container, then a newline, then
 * the logs collected from the sender's log directory.
 */
package app.sync;

import java.io.File;

import app.log.Log2;

public final class ReportTextBuilder extends p4.i_2 implements w4.e_2 {

    public final ReportSender source;

    public ReportTextBuilder(ReportSender reportSender, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = reportSender;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Unlike the other suspend blocks here, k returns the body's value, which is the report
        // string, instead of a fixed unit.
        return ((ReportTextBuilder) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReportTextBuilder(this.source, continuation);
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        ReportSender reportSender = this.source;
        String sb = app.diag.DiagReport.INSTANCE.build(reportSender.activity, reportSender.container);
        File logFile = Log2.logFile;
        return sb + "\n" + Log2.collectLogs(reportSender.logDir);
    }
}
