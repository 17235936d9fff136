/*
 * Coroutine body that decides from three Compose states whether the cabinet web content is shown,
 * and notifies CabinetWebController only when that decision changes. The content is hidden when a
 * URL preference is present, or when there is a session but no version preference.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.payment.CabinetWebController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public final class UpdateVisibilityAction extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final MutableState hasSession;
    
    public final MutableState prefVersion;
    public final MutableState prefUrl;
    
    public final CabinetWebController webController;

    public UpdateVisibilityAction(
            CabinetWebController webController, MutableState hasSession,
            MutableState prefVersion, MutableState prefUrl, Continuation completion) {
        super(2, (Continuation) completion);
        this.webController = webController;
        this.hasSession = hasSession;
        this.prefVersion = prefVersion;
        this.prefUrl = prefUrl;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateVisibilityAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
        public Continuation create(Object obj, Continuation continuation) {
        return new UpdateVisibilityAction(
                webController, hasSession, prefVersion, prefUrl, continuation);
    }

    @Override
        public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // read only so that CabinetScreenKt is loaded
        LinkedHashMap linkedHashMap;
        linkedHashMap = CabinetScreenKt.sectionRoutes;
        // && binds tighter than ||. Examples: session true, version null and URL null give false;
        // session true, version 3 and URL null give true; any non-null URL gives false; no session
        // with a null URL gives true.
        boolean show = !((Boolean) hasSession.getValue() && (Integer) prefVersion.getValue() == null
                || (String) prefUrl.getValue() != null);

        CabinetWebController webController = this.webController;
        // Comparing with the stored shown value first skips sendVisibility when nothing changed,
        // and shown is updated before the send.
        if (webController.shown != show) {
            webController.shown = show;
            webController.sendVisibility();
        }
        return Unit.INSTANCE;
    }

}
