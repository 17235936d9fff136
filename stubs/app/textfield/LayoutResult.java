// Stand-in for an invented name of androidx.compose.foundation.text.TextLayoutResultProxy (Compose internal): only passed along here.
package app.textfield;

public final class LayoutResult {
}
