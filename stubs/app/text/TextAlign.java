// Stand-in for an invented name of the boxed androidx.compose.ui.text.style.TextAlign: the minifier's K0.i_2 (new TextAlign(3) = Center).
package app.text;

public final class TextAlign extends K0.i_2 {
    public TextAlign(int value) {
        super(value);
    }
}
