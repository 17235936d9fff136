// Stand-in for the minifier's merge of Updater, RecomposeScopeImplKt, SnapshotStateKt, SnapshotIntStateKt, SnapshotLongStateKt, EffectsKt and ComposablesKt: hands on to them.
package F;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {
    }

    // Updater.set (its JVM name set-impl can't be written in Java): the same steps.
    public static void Y(Composer composer, Object value, Function2 block) {
        // Unlike Updater.set, an n0 value is first swapped for the map it holds. Both the
        // remembered value and the value handed to block are then that inner map.
        Object v = n0.unwrap(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, block);
        }
    }

    public static int b0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static c0_2 O(Object value, W_2 policy) {
        return c0_2.of(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    public static c0_2 P(Object value) {
        return c0_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static g0_2 L(int value) {
        return g0_2.of(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static h0_2 M(long value) {
        return h0_2.of(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    public static c0_2 U(Object value, Composer composer) {
        return c0_2.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    public static c0_2 R(Object key, Function2 producer, Composer composer, int changed) {
        // The produced state always starts at null, because this stub takes no initial value for
        // produceState.
        return c0_2.of(SnapshotStateKt.produceState(null, key, producer, composer, changed));
    }

    public static void f(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static CoroutineScope A(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static int G(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void b(q0_2[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue[] real = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].v;
        }
        CompositionLocalKt.CompositionLocalProvider(real, content, composer, changed);
    }
}
