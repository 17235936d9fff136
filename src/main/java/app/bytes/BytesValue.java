package app.bytes;

import app.vpn.ui.HexFormatter;

import java.util.Arrays;

// Bytes is a fixed-length byte array.
public final class BytesValue {

    /**
     * Contents are compared and hashed by value, so this array must not be changed after the
     * object is used as a map key.
     */
    public final byte[] data;

    // Makes a fixed-length copy of the supplied bytes.
    public BytesValue(int i, byte[] bytes) {
        // An i shorter than bytes truncates. A longer i makes arraycopy throw
        // IndexOutOfBoundsException, and a negative i throws NegativeArraySizeException.
        data = new byte[i];
        System.arraycopy(bytes, 0, data, 0, i);
    }

    /**
     * Returns a copy of the supplied bytes.
     *
     * @throws NullPointerException if data is null
     */
    public static BytesValue wrap(byte[] data) {
        if (data == null) throw new NullPointerException("data must be non-null");
        int length = data.length;
        return new BytesValue(length, data);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BytesValue)) return false;
        BytesValue other = (BytesValue) o;
        return Arrays.equals(other.data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + HexFormatter.toHex(data) + ")";
    }
}
