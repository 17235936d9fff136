// Stand-in for kotlin.jvm.functions.Function0 under a readable name: the real interface.
package app.functions;

public interface Fn0 extends kotlin.jvm.functions.Function0 {
}
