// Stand-in for the minifier's CompositionLocalMap (the composer's current locals): holds the real map and answers for it.
package F;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class n0 implements CompositionLocalMap, app.runtime.CompositionContext, runtime.CompositionContext,
        app.ui.runtime.CompositionContext, runtime.PersistentCompositionLocalMap {
    public final CompositionLocalMap map;

    public n0(CompositionLocalMap map) {
        this.map = map;
    }

    public static Object unwrap(Object value) {
        return value instanceof n0 ? ((n0) value).map : value;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0 ? map.equals(((n0) other).map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
