// Stand-in for a library remote request controller under an invented name: the callback its results go to.
package remote;

import client.CallbackHolder;

public class RemoteController {
    private final CallbackHolder callback;

    public RemoteController(CallbackHolder callback) {
        this.callback = callback;
    }

    public final CallbackHolder callback() {
        return callback;
    }
}
