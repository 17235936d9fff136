// Stand-in for kotlin.Result's exceptionOrNull under a readable name: hands on to it.
package app.core;

public final class ResultValue {
    private ResultValue() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
