// Stand-in for R8 outline fragments under an invented name: data-class hashCode steps ((hash + value.hashCode()) *
// multiplier), toString field appends, and the composite-key-hash tail handed on to the composer.
package util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, String value) {
        return addStringHash(hash, multiplier, value);
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return addBooleanHash(hash, multiplier, value);
    }

    public static int hashCombineObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }


    // Compose's generated layout code stores and applies the key hash only while inserting or when
    // the remembered value differs; this stub does both on every call.
    public static void setIfChanged(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
