// Stand-in for the minifier's name of androidx.lifecycle.viewmodel.CreationExtras: extends it; a is the
// map of extras.
package S0;

import java.util.LinkedHashMap;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class k_2 extends CreationExtras {
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) a.get(key);
    }
}
