// Stand-in for an invented name of the boxed androidx.compose.ui.text.style.TextAlign: the minifier's K0.i_2 (new TextStyleBuilder(3) = Center).
package app.paragraph;

public final class TextStyleBuilder extends K0.i_2 {
    public TextStyleBuilder(int value) {
        super(value);
    }
}
