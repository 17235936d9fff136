// Stand-in for an invented name of androidx.compose.foundation.text.selection.TextFieldPreparedSelection (Compose internal): the text and selection a key command edits.
package app.text.selection;

import androidx.compose.ui.text.input.OffsetMapping;

import app.text.input.TextValue;
import app.textfield.LayoutResult;

public final class PreparedSelection {
    public final TextValue value;
    public final OffsetMapping offsetMapping;
    public final LayoutResult layoutResult;
    public final PreparedSelectionState state;
    public String text;
    public long selection;

    public PreparedSelection(TextValue value, OffsetMapping offsetMapping, LayoutResult layoutResult, PreparedSelectionState state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.text = value.text;
        this.selection = value.selection;
    }
}
