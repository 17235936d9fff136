/*
 * Coroutine body that deletes the files active.json and state from the xray folder under the app's
 * files directory. The folder is created first, and each delete has its own try, so an exception
 * on one file does not skip the other. k builds a fresh job through m, runs it and returns Unit.
 */
package app.vpn;

import android.content.Context;

import java.io.File;
import java.util.List;

import space.galberix.core.vpn.XrayVpnService;

public final class DeleteStateFilesJob
        extends p4.i_2
        implements w4.e_2 {
    public final VpnManager service;

    public DeleteStateFilesJob(VpnManager service, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation completion) {
        return new DeleteStateFilesJob(service, completion);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        DeleteStateFilesJob job = (DeleteStateFilesJob) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = j4.A_2.a;
        job.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        j4.a_2.e(result);
        List list = XrayVpnService.CONNECTIVITY_CHECKS;
        Context app = service.context;
        x4.k_2.d(app, "access$getApp$p(...)");
        File filesDir = new File(app.getFilesDir(), "xray");
        // mkdirs creates the folder when it is absent. File.delete on a missing file returns false
        // rather than throwing, so a first run with no files goes through quietly.
        filesDir.mkdirs();
        for (String name : (List<String>) k4.m_2.h(new String[]{"active.json", "state"})) {
            List servers = XrayVpnService.CONNECTIVITY_CHECKS;
            try {
                // The boolean from delete is ignored, so a file that could not be deleted is not
                // reported.
                new File(filesDir, name).delete();
            } catch (Throwable th) {
                j4.a_2.b(th);
            }
        }
        return j4.A_2.a;
    }
}
