/*
 * Holds one account string with value equality and a readable toString, and carries its own
 * kotlinx.serialization codec in the nested $serializer. Decoding walks the element indices
 * reported by the structure decoder and records in seenMask whether account appeared. It then
 * passes the value and mask to the masked constructor, which refuses to finish without account.
 * Encoding writes account at index 0 with no default check. serializer() delegates to the static
 * Companion provider.
 */
package space.galberix.core.api;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HandoffInspectResponse {
    public static final HandoffInspectResponseSerializerProvider Companion = new HandoffInspectResponseSerializerProvider();
    public static KSerializer<HandoffInspectResponse> serializer() { return Companion.serializer(); }
    public final String account;

    /** Deserialization constructor; {@code seenMask} has a bit set for each field present in the input. */
    public HandoffInspectResponse(String account, int seenMask) {
        // Bit 0 stands for account, the only element and a required one. An empty input leaves the
        // mask at 0 and fails this test. Construction then never completes, because the call is
        // followed by throw null, so no instance is built from input lacking account.
        if (1 != (seenMask & 1)) {
            V4.M_2.e(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.account = account;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HandoffInspectResponse)) {
            return false;
        }
        HandoffInspectResponse response = (HandoffInspectResponse) o;
        if (!x4.k_2.a(account, response.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses account alone, consistent with equals, which compares only that field.
        return account.hashCode();
    }

    @Override
    public final String toString() {
        return A.m_2.k(new StringBuilder("HandoffInspectResponse(account="), account, ")");
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Descriptor with a single element at index 0, and its second argument false matches
            // the constructor treating account as required.
            O_2 pluginDescriptor = new O_2("space.galberix.core.api.HandoffInspectResponse", INSTANCE, 1);
            pluginDescriptor.m("account", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (HandoffInspectResponse) o);
        }

        @Override
        public final HandoffInspectResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            String account = null;
            int reading = 1;
            int seenMask = 0;
            // Loops until the decoder reports index -1. Index 0 stores account and sets the mask
            // to 1. Any other index throws UnknownFieldException instead of being skipped.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    account = input.k(descriptor, 0);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new HandoffInspectResponse(account, seenMask);
        }

        public final void serialize(Encoder encoder, HandoffInspectResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            output.A(descriptor, 0, value.account);
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order, here only index 0 for account.
            return new KSerializer[]{Z_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return V4.M_2.b;
        }
    }
}
