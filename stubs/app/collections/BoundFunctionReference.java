// Stand-in for an invented readable name of kotlin.jvm.internal.FunctionReferenceImpl (bound form): the minifier's name of it, x4.i_2.
package app.collections;

public abstract class BoundFunctionReference extends x4.i_2 {
    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
