// Stand-in for the minifier's name of com.google.crypto.tink.subtle.Bytes (xor): hands on to it.
package T2;

import com.google.crypto.tink.subtle.Bytes;

public final class j3_2 {
    private j3_2() {
    }

    public static byte[] e(int offsetA, int offsetB, int length, byte[] a, byte[] b) {
        return Bytes.xor(a, offsetA, b, offsetB, length);
    }

    public static byte[] f(byte[] a, byte[] b) {
        return Bytes.xor(a, b);
    }
}
