// Stand-in for Play services' RemoteCall (accept(client, taskCompletionSource)) under an invented name.
package app.tasks;

import android.os.RemoteException;

public interface ResultCallback {
    void sendRequest(Object client, Object taskCompleter) throws RemoteException;
}
