// Stand-in for an invented name of androidx.compose.foundation.text.UndoManager (Compose internal): forceNextSnapshot makes the next edit a new undo step.
package app.textfield;

public final class UndoTracker {
    public boolean forceNextSnapshot;
}
