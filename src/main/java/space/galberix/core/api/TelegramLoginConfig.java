/*
 * Holds two required strings, clientId and redirectUri, and maps them to and from a structure
 * keyed client_id and redirect_uri through kotlinx.serialization. The nested $serializer builds
 * one shared descriptor that fixes the element order. Its deserialize records each field it sees
 * in a bit mask and passes that mask to the constructor, which refuses the object unless both bits
 * are set. serialize writes the two fields back in the same index order.
 */
package space.galberix.core.api;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TelegramLoginConfig {

    public static final TelegramLoginConfigSerializer Companion = new TelegramLoginConfigSerializer();
    public final String clientId;
    public final String redirectUri;

    // seenFields is the bit mask of decoded fields; both fields are required.
    public TelegramLoginConfig(int seenFields, String clientId, String redirectUri) {
        // Bit 1 stands for client_id and bit 2 for redirect_uri. A mask of 1 gives 1 != 3 and
        // rejects the input, while extra high bits are dropped by the AND.
        if (3 != (seenFields & 3)) {
            V4.M_2.e(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still raises a NullPointerException, so no
            // object with an unset field is ever built.
            throw null;
        }
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelegramLoginConfig)) {
            return false;
        }
        TelegramLoginConfig telegramLoginConfig = (TelegramLoginConfig) other;
        return x4.k_2.a(this.clientId, telegramLoginConfig.clientId) && x4.k_2.a(this.redirectUri, telegramLoginConfig.redirectUri);
    }

    @Override
    public final int hashCode() {
        // clientId is weighted by 31 before redirectUri is added, so swapping the two values
        // usually changes the hash. With hashes 1 and 2 the result is 2 + 31 = 33.
        return this.redirectUri.hashCode() + (this.clientId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return A.m_2.k(new StringBuilder("TelegramLoginConfig(clientId=").append(this.clientId).append(", redirectUri="), this.redirectUri, ")");
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 and the names below, in this order, give the indices 0 and 1 that
            // deserialize and serialize switch on.
            O_2 o_ = new O_2("space.galberix.core.api.TelegramLoginConfig", INSTANCE, 2);
            o_.m("client_id", false);
            o_.m("redirect_uri", false);
            descriptor = o_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer stringSerializer = Z_2.a;
            // There is one entry per element, in descriptor index order, and both entries are the
            // string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return V4.M_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TelegramLoginConfig) value);
        }

        @Override
        public final TelegramLoginConfig deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(desc));
            boolean reading = true;
            String clientId = null;
            int seenFields = 0;
            String redirectUri = null;
            while (reading) {
                // -1 ends the loop, 0 and 1 pick a field, and any other index throws
                // UnknownFieldException. A repeated key overwrites the earlier value and leaves
                // its bit set.
                int index = input.u(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    clientId = input.k(desc, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    redirectUri = input.k(desc, 1);
                    seenFields |= 2;
                }
            }
            input.b(desc);
            // A key absent from the input leaves its local null and its bit clear, so the
            // constructor check rejects it.
            return new TelegramLoginConfig(seenFields, clientId, redirectUri);
        }

        public final void serialize(Encoder encoder, TelegramLoginConfig value) {
            SerialDescriptor desc = descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(desc));
            output.A(desc, 0, value.clientId);
            output.A(desc, 1, value.redirectUri);
            output.b(desc);
        }
    }
}
