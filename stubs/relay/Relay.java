// Stand-in for a library future-chaining step under an invented name: the state of the future it follows and the
// supplier of the next future.
package relay;

import java.util.concurrent.Future;
import java.util.function.Supplier;

public final class Relay {
    public final State state = new State();
    public final Supplier<? extends Future<?>> supplier;

    public Relay(Supplier<? extends Future<?>> supplier) {
        this.supplier = supplier;
    }

    public static final class State {
        public volatile Object value;
    }
}
