// Stand-in for the minifier's name of kotlin.jvm.internal.Lambda: the real base class.
package x4;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
