// Stand-in for androidx.lifecycle.compose.LifecycleEffectKt under a readable name: LifecycleEventEffect and LifecycleStartEffect (a null owner is the local lifecycle owner).
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    public static void onLifecycleEvent(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }

    public static void OnLifecycleEvent(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        onLifecycleEvent(event, owner, onEvent, composer, changed);
    }

    public static void keyedEffect(Object key, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleStartEffect(key, owner, effects, composer, changed, owner == null ? 2 : 0);
    }
}
