// Stand-in for the minifier's merged runtime facades (F.d_2: Updater, EffectsKt, SnapshotStateKt, RecomposeScopeImplKt, ComposablesKt) under an invented name: hands on to them.
package app.runtime;

import F.c0_2;
import F.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return d_2.G(composer);
    }

    // Each overload passes a fixed 0 as LaunchedEffect's changed flags, so it never hands on any
    // flag bits from its caller.
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static c0_2 mutableStateOf(Object value) {
        return d_2.P(value);
    }

    public static c0_2 mutableStateOf(Object value, F.W_2 policy) {
        return d_2.O(value, policy);
    }

    public static c0_2 rememberUpdatedState(Object value, Composer composer) {
        return d_2.U(value, composer);
    }

    public static void set(Composer composer, Object value, Function2 block) {
        d_2.Y(composer, value, block);
    }

    public static void setNodeProperty(Composer composer, Object value, Function2 block) {
        d_2.Y(composer, value, block);
    }

    public static int updateChangedFlags(int flags) {
        return d_2.b0(flags);
    }
}
