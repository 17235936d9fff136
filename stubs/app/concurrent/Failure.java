// Stand-in for Guava AbstractFuture's Failure under an invented name: the exception a future failed with.
package app.concurrent;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
