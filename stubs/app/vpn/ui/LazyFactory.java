// Stand-in for kotlin.LazyKt under a readable name: hands on to it.
package app.vpn.ui;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
