/*
 * Turns a protobuf ByteString into a printable escaped string in the style of C and protobuf
 * text-format literals. Each byte is handled in turn. Double quote, apostrophe and backslash get a
 * backslash prefix. Control bytes 7 through 13 get their letter escapes. Any other byte outside
 * printable ASCII 32..126 becomes a three-digit octal escape, and the rest are copied as single
 * characters.
 */
package app.vpn.ui;

public abstract class TextFormatEscaper {
    public static String escapeBytes(com.google.protobuf.ByteString bytes) {
        // The capacity is only a lower bound, because each escape writes two or four characters
        // for one byte.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            byte value = bytes.byteAt(i);
            final String backslash = "\\";
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7: {
                                stringBuilder.append("\\a");
                                break;
                            }
                            case 8: {
                                stringBuilder.append("\\b");
                                break;
                            }
                            case 9: {
                                stringBuilder.append("\\t");
                                break;
                            }
                            case 10: {
                                stringBuilder.append("\\n");
                                break;
                            }
                            case 11: {
                                stringBuilder.append("\\v");
                                break;
                            }
                            case 12: {
                                stringBuilder.append("\\f");
                                break;
                            }
                            case 13: {
                                stringBuilder.append("\\r");
                                break;
                            }
                            default: {
                                // Java bytes are signed, so bytes 128..255 arrive as negative
                                // values and land in this octal branch together with control bytes
                                // below 32 and DEL (127).
                                if (value < 32 || value > 126) {
                                    // octal escape of the byte
                                    stringBuilder.append(backslash);
                                    // The three octal digits are written high to low, and 48 is
                                    // the character '0'. For example byte 0xFF is -1 as an int:
                                    // (>>>6)&3 gives 3, (>>>3)&7 gives 7 and &7 gives 7, so the
                                    // output is \377. A zero byte gives \000.
                                    stringBuilder.append((char) ((value >>> 6 & 3) + 48));
                                    stringBuilder.append((char) ((value >>> 3 & 7) + 48));
                                    stringBuilder.append((char) ((value & 7) + 48));
                                } else {
                                    stringBuilder.append((char) value);
                                }
                            }
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }
        }
        return stringBuilder.toString();
    }
}
