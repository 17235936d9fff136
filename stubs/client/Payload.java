// Stand-in for a library direct executor under an invented name (the int is the minifier's class tag): runs each
// task on the calling thread.
package client;

import java.util.concurrent.Executor;

public final class Payload implements Executor {
    public final int kind;

    public Payload(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
