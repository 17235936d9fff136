// Stand-in for a ListenableFuture of a worker result under an invented name.
package concurrent;

import java.util.concurrent.Future;

public interface Result extends Future<Object> {
}
