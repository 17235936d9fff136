/*
 * Coroutine body that turns keyboard focus on the cabinet WebView off or on, based on
 * CabinetScreenKt.readPaymentFlag(hasSession). When the flag is true, the view becomes
 * non-focusable, the page's active element is blurred by script, the view's focus is cleared and
 * the soft keyboard is hidden. When it is false, the view is made focusable again and nothing else
 * changes.
 */
package app.sync;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import app.payment.CabinetWebController;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebViewFocusUpdate extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final MutableState hasSession;
    
    public final CabinetWebController webController;

    public WebViewFocusUpdate(
            CabinetWebController webController, MutableState hasSession,
            Continuation completion) {
        super(2, (Continuation) completion);
        this.webController = webController;
        this.hasSession = hasSession;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((WebViewFocusUpdate) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
        public Continuation create(Object obj, Continuation continuation) {
        return new WebViewFocusUpdate(
                webController, hasSession,
                continuation);
    }

    @Override
        public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean focus = CabinetScreenKt.readPaymentFlag(hasSession);
        boolean not_focus = !focus;
        WebView webView = webController.webView;
        // Both focus settings are changed together, so touch cannot give focus back while the flag
        // is true.
        webView.setFocusable(not_focus);
        webView.setFocusableInTouchMode(not_focus);
        if (focus) {
            // drop focus and hide the keyboard
            webView.evaluateJavascript("document.activeElement&&document.activeElement.blur&&document" + ".activeElement.blur()", null);
            webView.clearFocus();
            Context context = webView.getContext();
            // getSystemService can return null, in which case the keyboard is simply not hidden.
            InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                // The view's window token ties the request to the window showing this view, and
                // flags 0 adds no extra conditions.
                inputMethodManager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
            }
        }
        return Unit.INSTANCE;
    }
}
