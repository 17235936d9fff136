// Stand-in for an invented name of androidx.compose.foundation.text.selection.TextPreparedSelectionState (Compose internal): the remembered x for up/down moves.
package app.text.selection;

public final class PreparedSelectionState {
    public Float cachedX;
}
