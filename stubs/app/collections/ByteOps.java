// Stand-in for kotlin.collections.ArraysKt under a readable name: hands on to it.
package app.collections;

public final class ByteOps {
    private ByteOps() {
    }

    public static String joinToString(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
