// Stand-in for an invented name of androidx.compose.foundation.text.TextFieldKeyInput (Compose internal, the Android key
// handling of a text field): the field's value and state, and the edits a key turns into.
package app.textfield;

import android.view.KeyEvent;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;

import java.util.List;

import app.text.input.TextValue;
import app.text.selection.PreparedSelectionState;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyInput {
    /** Maps a key-down event to a command number (0: none). */
    public interface KeyMapping {
        int map(KeyEvent event);
    }

    /** The field's state that holds its text layout. */
    public interface FieldState {
        LayoutResult getLayoutResult();
    }

    public final FieldState state;
    public final PreparedSelectionState preparedSelectionState;
    public final TextValue textValue;
    public final boolean editable;
    public final OffsetMapping offsetMapping;
    public final UndoTracker undoTracker;
    public final DeadKeyCombiner deadKeyCombiner;
    public final KeyMapping keyMapping;
    public final Function1 onValueChange;

    public TextFieldKeyInput(FieldState state, PreparedSelectionState preparedSelectionState, TextValue textValue,
            boolean editable, OffsetMapping offsetMapping, UndoTracker undoTracker, DeadKeyCombiner deadKeyCombiner,
            KeyMapping keyMapping, Function1 onValueChange) {
        this.state = state;
        this.preparedSelectionState = preparedSelectionState;
        this.textValue = textValue;
        this.editable = editable;
        this.offsetMapping = offsetMapping;
        this.undoTracker = undoTracker;
        this.deadKeyCombiner = deadKeyCombiner;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
    }

    /** Applies the commit commands to the value (each replaces the selection, the cursor lands after it) and reports the result. */
    public void apply(List commands) {
        String text = textValue.text;
        long selection = textValue.selection;
        for (Object command : commands) {
            String inserted = ((CommitTextCommand) command).getText();
            int start = (int) (selection >> 32);
            int end = (int) selection;
            int from = Math.min(start, end);
            int to = Math.max(start, end);
            text = text.substring(0, from) + inserted + text.substring(to);
            long cursor = from + inserted.length();
            selection = (cursor << 32) | cursor;
        }
        onValueChange.invoke(new TextValue(text, selection));
    }
}
