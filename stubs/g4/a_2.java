// Stand-in for the minifier's outline class g4.a_2: hash steps, concatenation, JSON object start, and the Compose
// fragments (remembered key hash, end a replace group and start the next) handed on to the composer.
package g4;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class a_2 {
    public static void p(int hash, F.p_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static Object i(int key, F.p_2 composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    private a_2() {
    }

    // Tink's AlgorithmFipsCompatibility.isCompatible, the enum passed as ordinal + 1 (1 = ALGORITHM_NOT_FIPS).
    public static boolean a(int compatibility) {
        return com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
    }

    public static int e(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static int g(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static JsonObjectBuilder h(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, key, value);
        return builder;
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }
}
