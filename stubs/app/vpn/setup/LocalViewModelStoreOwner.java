// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner under a readable name: the local whose value the code reads as a LifecycleOwner.
package app.vpn.setup;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.runtime.DynamicCompositionLocal;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalViewModelStoreOwner {
    public static final DynamicCompositionLocal local = new F.X0_2((ProvidableCompositionLocal) LocalLifecycleOwnerKt.getLocalLifecycleOwner());

    private LocalViewModelStoreOwner() {
    }
}
