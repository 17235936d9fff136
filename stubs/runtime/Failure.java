// Stand-in for kotlin.ResultKt (+ LazyKt) under a readable name: hands on to them.
package runtime;

public final class Failure {
    private Failure() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
