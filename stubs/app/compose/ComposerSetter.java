// Stand-in for R8 outline fragments under an invented name (the twin of g4.a_2): end a replace group, start the next and read its remembered value, the tail of Updater.set for the composite key hash, and a data-class hashCode step.
package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static Object restartGroupRemembered(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    // The tail of Updater.set for SetCompositeKeyHash: remember the hash, then apply it to the node.
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
