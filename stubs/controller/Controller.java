// Stand-in for a library request controller under an invented name: the callback its results go to.
package controller;

import client.CallbackHolder;

public class Controller {
    private final CallbackHolder callback;

    public Controller(CallbackHolder callback) {
        this.callback = callback;
    }

    public final CallbackHolder callback() {
        return callback;
    }
}
