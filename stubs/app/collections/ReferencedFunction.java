// Stand-in for an invented readable name of kotlin.jvm.internal.FunctionReferenceImpl: the real base class.
package app.collections;

public abstract class ReferencedFunction extends kotlin.jvm.internal.FunctionReferenceImpl {
    public ReferencedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
