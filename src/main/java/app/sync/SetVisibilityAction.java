/*
 * Coroutine body that shows or hides the web view of a CabinetWebController according to the shown
 * flag captured at construction. create copies that flag into each new instance, so every run
 * applies the same visibility.
 */
package app.sync;

import android.view.View;
import app.payment.CabinetWebController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetVisibilityAction extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final boolean shown;
    
    public final CabinetWebController webController;

    public SetVisibilityAction(CabinetWebController webController, Continuation completion, boolean shown) {
        super(2, (Continuation) completion);
        this.webController = webController;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SetVisibilityAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
        public Continuation create(Object obj, Continuation continuation) {
        return new SetVisibilityAction(webController, continuation, this.shown);
    }

    @Override
        public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CabinetWebController webController = this.webController;
        webController.getClass();
        boolean shown = this.shown;
        int ivi;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden view keeps its layout space
        // instead of collapsing as View.GONE would.
        if (shown) {
            ivi = 0;
        } else {
            ivi = 4;
        }
        View webView = webController.webView;
        // setVisibility is only called when the value differs, so repeated runs with the same flag
        // change nothing.
        if (webView.getVisibility() != ivi) {
            webView.setVisibility(ivi);
        }
        return Unit.INSTANCE;
    }
}
