// Stand-in for an invented name of androidx.compose.foundation.text.DeadKeyCombiner (Compose internal): the accent waiting for the next key.
package app.textfield;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
