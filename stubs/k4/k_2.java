// Stand-in for the minifier's name of kotlin.collections.ArraysKt: hands on to it.
package k4;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static List f(Object... array) {
        return ArraysKt.asList(array);
    }

    public static ArrayList r(Object... array) {
        return (ArrayList) ArraysKt.filterNotNull(array);
    }

    /**
     * The separator is fixed to empty here, whereas joinToString's own default separator is ", ".
     */
    public static String t(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
