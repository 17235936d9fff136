package app.sync;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.payment.CabinetWebController;
import app.payment.DetachHandle;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks around the cabinet WebView: case 0 takes the view out of its
 * current parent so it can be attached again; the other case builds the
 * DisposableEffect result.
 */
public final class ViewDetacher implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }

    public final int classId;

    public final CabinetWebController view;

    public ViewDetacher(CabinetWebController view, int classId) {
        this.classId = classId;
        this.view = view;
    }

    @Override
    public final Object invoke(Object object) {
        switch (classId) {
            case 0: {
                // A View can have only one parent, and adding an attached view elsewhere throws
                // IllegalStateException.
                View webView = view.webView;
                ViewParent parent = webView.getParent();
                ViewGroup viewGroup;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                } else {
                    viewGroup = null;
                }
                // A null parent, or one that is not a ViewGroup, leaves the view as it is.
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                return webView;
            }
            default:
                // Any classId other than 0 takes this branch, and the argument is ignored.
                return new DetachHandle(6, view);
        }
    }
}
