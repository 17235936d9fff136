package app.tasks;

import java.io.Serializable;

public interface LoadListener {
    /**
     * Receives the token passed to notifyListener together with its data.
     */
    void onLoaded(int token, Serializable data);

    /** Called when the requested asset is stored compressed. */
    void onFailed();
}
