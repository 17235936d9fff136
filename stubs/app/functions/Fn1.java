// Stand-in for kotlin.jvm.functions.Function1 under a readable name: the real interface.
package app.functions;

public interface Fn1 extends kotlin.jvm.functions.Function1 {
}
