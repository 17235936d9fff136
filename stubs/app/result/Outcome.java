// Stand-in for kotlin.Result's exceptionOrNull under a readable name: hands on to it.
package app.result;

public final class Outcome {
    public final Object value;

    private Outcome() {
        this.value = null;
    }

    // A boxed kotlin.Result value (success or failure) as the coroutine's return.
    public Outcome(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
