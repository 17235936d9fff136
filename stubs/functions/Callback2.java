// Stand-in for kotlin.jvm.functions.Function2 under a readable name: the real interface.
package functions;

public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
