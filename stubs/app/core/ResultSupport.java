// Stand-in for kotlin.ResultKt under a readable name: hands on to it.
package app.core;

public final class ResultSupport {
    private ResultSupport() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
