package app.vpn.ui;

public abstract class Utf8Utils {

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF)
    public static boolean isUtf8LeadByte(byte b) {
        // Bytes are signed, and -65 is 0xBF. Only -128..-65 fail this test.
        return b > -65;
    }
}
