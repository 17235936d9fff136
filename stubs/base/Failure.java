// Stand-in for kotlin.ResultKt (+ LazyKt) under a readable name: hands on to them.
package base;

public final class Failure {
    private Failure() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
