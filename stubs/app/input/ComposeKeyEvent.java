// Stand-in for an invented name of androidx.compose.ui.input.key.KeyEvent on Android (a value class, boxed, over the platform event).
package app.input;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public final KeyEvent nativeEvent;

    public ComposeKeyEvent(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
