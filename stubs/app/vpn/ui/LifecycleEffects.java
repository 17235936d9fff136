// Stand-in for an invented name of androidx.lifecycle.compose.LifecycleEffectKt (LifecycleEventEffect; a null owner takes the default, LocalLifecycleOwner).
package app.vpn.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function0;

public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    public static void OnLifecycleEvent(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, F.p_2 composer, int changed) {
        LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }

    public static void onLifecycleEvent(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, F.p_2 composer, int changed) {
        OnLifecycleEvent(event, owner, onEvent, composer, changed);
    }
}
