// Stand-in for Play services' RemoteCall (accept(client, taskCompletionSource)) under an invented name.
package app.tasks;

public interface ResultCallback {
    void sendRequest(Object client, Object taskCompleter);
}
