// Stand-in for kotlin.Result's exceptionOrNull under a readable name: the failure's exception, else null.
package app.lang;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
