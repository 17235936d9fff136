// Stand-in for an invented name of Compose's FocusGroupPropertiesNode (AndroidViewHolder focus, Android only): the interop view, its host's node owner and the child that last held focus.
package app.interop;

import android.view.View;

public final class FocusInteropNode {
    public View view;
    public Object owner;
    public View focusedChild;
}
