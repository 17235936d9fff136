// Stand-in for the minifier's name of kotlin.Unit: a is kotlin.Unit.INSTANCE.
package j4;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
