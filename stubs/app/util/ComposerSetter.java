// Stand-in for R8 outline fragments under an invented name (the twin of g4.a_2): the tail of Updater.set for the composite key hash, data-class hashCode steps, and a JsonObjectBuilder with one field.
package app.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposerSetter {
    protected ComposerSetter() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static JsonObjectBuilder of(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, key, value);
        return builder;
    }

    // The tail of Updater.set for SetCompositeKeyHash: remember the hash, then apply it to the node.
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
