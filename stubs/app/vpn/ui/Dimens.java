// Stand-in for an R8-merged class under an invented name: sp = TextUnitKt.getSp (packed TextUnit); deviceHeader = LifecycleStartEffect(key1, owner, effects), a null owner taking LocalLifecycleOwner.
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;

public final class Dimens {
    private Dimens() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static void deviceHeader(Object key1, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleStartEffect(key1, owner, effects, composer, changed, owner == null ? 2 : 0);
    }
}
