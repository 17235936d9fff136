// Stand-in for kotlin.Result's exceptionOrNull under a readable name: the failure's exception, else null.
package lang;

public final class Failure2 {
    private Failure2() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
