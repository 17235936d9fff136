// Stand-in for the minifier's name of kotlin.jvm.internal.FunctionReferenceImpl: the real base class; i = the bound receiver (CallableReference.receiver, NO_RECEIVER when unbound).
package x4;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object i;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.i = getBoundReceiver();
    }

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.i = receiver;
    }
}
