package callbacks;

/**
 * Listener given with the WebView proxy override: nothing is left to do once the override is in force.
 * The int picks the lambda body; 0 is the only one.
 */
public final class DoneCallback implements Runnable {
    public final int kind;

    public DoneCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
