package exec;

import java.util.concurrent.Executor;

/**
 * Executor given with the WebView proxy override: it runs each task at once on the calling thread.
 * The int picks the lambda body; 0 is the only one.
 */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
