// Stand-in for androidx.concurrent's AbstractResolvableFuture under an invented name, on a CompletableFuture: set,
// setException and setFuture (follow another future) complete it once.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public abstract class BaseFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    /**
     * Unlike the library, this stub still lets set or setException complete the future after
     * setFuture has returned true.
     */
    public boolean setFuture(Future<?> future) {
        if (isDone()) {
            return false;
        }
        CompletableFuture<?> source = future instanceof CompletableFuture
                ? (CompletableFuture<?>) future
                : CompletableFuture.supplyAsync(() -> {
                    try {
                        return future.get();
                    } catch (Exception e) {
                        throw new java.util.concurrent.CompletionException(e);
                    }
                });
        source.whenComplete((value, failure) -> {
            if (failure != null) {
                completeExceptionally(failure);
            } else {
                complete(value);
            }
        });
        return true;
    }
}
