// Stand-in for an invented name of the answers of Compose's interop focus enter/exit callbacks (FocusRequester.Default / Cancel).
package app.focus;

public enum FocusResult {
    DEFAULT,
    CANCEL
}
