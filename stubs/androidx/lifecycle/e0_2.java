// Stand-in for the minifier's name of androidx.lifecycle.ViewModelProvider.Factory: extends it; a, c and h
// are create(Class), create(Class, extras) and create(KClass, extras), each falling back to the one before.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public interface e0_2 extends ViewModelProvider.Factory {
    default c0_2 a(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default c0_2 c(Class<?> modelClass, S0.k_2 extras) {
        return a(modelClass);
    }

    default c0_2 h(x4.e_2 modelClass, S0.k_2 extras) {
        return c(modelClass.a, extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) h(new x4.e_2(modelClass), new v1.b_2(extras));
    }
}
