// Stand-in for an invented readable name of kotlin.jvm.internal.FunctionReferenceImpl (bound form): the real base class.
package app.collections;

public abstract class BoundFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
