// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass under an invented name:
// a proxy of the boundary interface over the provider's InvocationHandler.
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
