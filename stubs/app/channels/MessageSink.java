// Stand-in for kotlinx.coroutines.channels.SendChannel under an invented name (trySend, which Java can't name there).
package app.channels;

public interface MessageSink {
    Object trySend(Object element);
}
