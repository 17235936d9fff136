// Stand-in for kotlin.jvm.functions.Function0 (a no-argument UI callback) under a readable name: the real interface.
package app.functions;

public interface Action extends kotlin.jvm.functions.Function0 {
}
