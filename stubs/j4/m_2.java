// Stand-in for the minifier's name of kotlin.Result (a = exceptionOrNull): the failure's exception, else null.
package j4;

public final class m_2 {
    private m_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
