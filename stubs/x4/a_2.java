// Stand-in for the minifier's name of kotlin.jvm.internal.AdaptedFunctionReference: the real class.
package x4;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a_2(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
