// Stand-in for kotlin.collections.ArraysKt under a readable name: hands on to it.
package lists;

public final class ByteOps {
    private ByteOps() {
    }

    public static java.util.List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static String toHexString(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
