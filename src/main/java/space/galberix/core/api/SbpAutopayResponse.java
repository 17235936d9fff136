/*
 * Holds a single status string that defaults to "none", with a kotlinx.serialization serializer
 * for it. deserialize records whether the status element appeared as bit 0 of a mask and passes
 * the value and mask to the constructor. The constructor substitutes "none" when the bit is clear.
 * serialize mirrors this by leaving status out when it equals "none", unless the encoder wants
 * defaults, so the default round-trips through an empty structure.
 */
package space.galberix.core.api;

import A.DescriptorBuilder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import V4.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.collections.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SbpAutopayResponse {
    public static final SbpAutopayResponseCompanion Companion = new SbpAutopayResponseCompanion();
    public static KSerializer<SbpAutopayResponse> serializer() { return Companion.serializer(); }
    public final String status;

    /**
     * Unlike the other DTOs alongside it, the value comes before the mask here. With mask 0,
     * status is "none" whatever str holds, so an empty input object yields status "none".
     */
    public SbpAutopayResponse(String str, int i2) {
        // Bit 0 of i2 is set when status was present in the input.
        if ((i2 & 1) == 0) {
            this.status = "none";
        } else {
            this.status = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpAutopayResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((SbpAutopayResponse) obj).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return DescriptorBuilder.appendValue(new StringBuilder("SbpAutopayResponse(status="), this.status, ")");
    }

    @j4.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.SbpAutopayResponse", serializer, 1);
            // status is the only element and it is optional, which is why the constructor has no
            // required-mask check.
            generatedDescriptor.addElement("status", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 uses the plain string serializer, not a nullable wrapper, matching
            // decodeStringElement in deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final SbpAutopayResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean z2 = true;
            int i2 = 0;
            // Exits when decodeElementIndex returns -1. Index 0 sets bit 0, and any other index
            // throws UnknownFieldException.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SbpAutopayResponse(str, i2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SbpAutopayResponse) obj);
        }

        public final void serialize(Encoder encoder, SbpAutopayResponse sbpAutopayResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sbpAutopayResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Compares against the same "none" the constructor supplies. For example, status
            // "active" is always written, while "none" normally produces a structure with no
            // elements.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(sbpAutopayResponse.status, "none")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, sbpAutopayResponse.status);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
