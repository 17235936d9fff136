// Stand-in for the minifier's name of androidx.compose.ui.platform.AndroidComposeView (Android only; the desktop
// jars lack it, and the scene host here is ComponentActivity's ImageComposeScene, so none is made): the view
// type the focus lambdas cast to; x = the focused rectangle it reports.
package r0;

import android.content.Context;
import android.view.ViewGroup;

public abstract class s_2 extends ViewGroup {
    protected s_2(Context context) {
        super(context);
    }

    public abstract Object x();
}
