// Stand-in for the minifier's name of com.google.crypto.tink.mac.internal.AesUtil (dbl): hands on to it.
package T2;

import com.google.crypto.tink.mac.internal.AesUtil;

public final class x_2 {
    private x_2() {
    }

    public static byte[] a(byte[] value) {
        return AesUtil.dbl(value);
    }
}
