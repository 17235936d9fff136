// Stand-in for an invented name of androidx.compose.ui.focus.FocusOwner (Compose internal): only passed along here.
package app.focus;

public interface FocusOwner {
}
