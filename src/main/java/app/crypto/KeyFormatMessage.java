/*
 * Holds a message with two int fields, keySize_ and version_, on the shaded protobuf base class
 * from the Tink library. A static initializer creates the single DEFAULT_INSTANCE and passes it,
 * with this class, to the base class's static v method. newBuilder and parseFrom both start from
 * that instance. The overridden k method switches on ErrorFactory.methodIndex(i) and returns a
 * fixed value, a new message or builder, the default instance, or a parser that is created lazily.
 */
package app.crypto;

import util.ErrorFactory;

public final class KeyFormatMessage extends com.google.crypto.tink.shaded.protobuf.w_2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Assigned at most once, inside the lock in k. It is volatile so that the unlocked first read
     * in k sees a fully built parser.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.X_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeyFormatMessage DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;

    static {
        KeyFormatMessage keyFormatMessage = new KeyFormatMessage();
        DEFAULT_INSTANCE = keyFormatMessage;
        com.google.crypto.tink.shaded.protobuf.w_2.v(KeyFormatMessage.class, keyFormatMessage);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    public static KeyFormatMessage parseFrom(com.google.crypto.tink.shaded.protobuf.i_2 input, com.google.crypto.tink.shaded.protobuf.o_2 extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.C_2 {
        return (KeyFormatMessage) com.google.crypto.tink.shaded.protobuf.w_2.t(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Writes the field directly on the given message rather than through a builder, so the change
     * shows wherever that same object is held.
     */
    public static void setKeySize(KeyFormatMessage message, int keySize) {
        message.keySize_ = keySize;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.w_2
    public final Object k(int i) {
        switch (ErrorFactory.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the two backing fields in this order.
                Object[] fieldNames = {"keySize_", "version_"};
                return new com.google.crypto.tink.shaded.protobuf.b0_2(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new KeyFormatMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking reads the volatile field once into a local. The recheck
                // inside the lock stops two threads that both saw null from each building a
                // parser.
                com.google.crypto.tink.shaded.protobuf.X_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.v_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any index that falls outside the cases 0 to 6 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
