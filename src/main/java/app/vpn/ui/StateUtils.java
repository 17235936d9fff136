package app.vpn.ui;

import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;

/** The cabinet's native page stack, cleared as a whole (ListSelectionUpdater's kinds above 2). */
public final class StateUtils {
    private StateUtils() {
    }

    /** Empties the page stack; with enabled set, the flag (native mode) is cleared too, as when the last page is popped. */
    public static void syncStates(MutableState enabled, MutableState items, MutableState flag) {
        items.setValue(EmptyList.INSTANCE);
        if ((Boolean) enabled.getValue()) {
            flag.setValue(Boolean.FALSE);
        }
    }
}
