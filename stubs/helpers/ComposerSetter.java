// Stand-in for R8 outline fragments under an invented name (the twin of g4.a_2): the tail of Updater.set for the composite key hash, and data-class hashCode steps (hash + value.hashCode()) * multiplier.
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerSetter {
    private ComposerSetter() {
    }

    // The tail of Updater.set for SetCompositeKeyHash: remember the hash, then apply it to the node.
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // The tail of Updater.set for SetCompositeKeyHash: remember the hash, then apply it to the node.
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
