// Stand-in for an invented name of KeyEvent_androidKt.getType and KeyEventType.equals-impl0 (Android only): 0 Unknown, 1 KeyUp, 2 KeyDown.
package app.input;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    public static boolean isType(int type, int other) {
        return type == other;
    }
}
