// Stand-in for an invented name of androidx.compose.ui.text.input.TextFieldValue (its selection is a packed TextRange, which Java can't reach on the real class).
package app.text.input;

public final class TextValue {
    public final String text;
    /** TextRange packed as (start << 32) | end. */
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** TextFieldValue.copy with the given text and selection (mask 4: composition kept as is). */
    public static TextValue copy(TextValue value, String text, long selection, int mask) {
        return new TextValue(text, selection);
    }
}
