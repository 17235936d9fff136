package probe;

import java.util.concurrent.Callable;

import libv2ray.CoreController;

/**
 * Kind 2 measures the delay of the running core to the probe URL through its outbound, in ms. The
 * core throws when it is stopped or the server does not answer.
 */
public final class ProbeCallable implements Callable {
    public final int kind;
    public final CoreController core;

    public ProbeCallable(int kind, CoreController core) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public final Object call() throws Exception {
        return Long.valueOf(this.core.measureDelay("https://www.gstatic.com/generate_204"));
    }
}
