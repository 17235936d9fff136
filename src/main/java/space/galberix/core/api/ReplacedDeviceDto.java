/*
 * Holds a required client string and an optional model string, with a kotlinx.serialization
 * serializer that maps them to the elements client and model. Decoding runs through
 * $serializer.deserialize, which gathers each element it meets into locals plus a bit mask of what
 * was seen. It then hands both to the mask-taking constructor, which checks the required bit
 * before storing anything. Encoding always writes client, but writes model only when it is
 * non-null or the encoder asks for defaults.
 */
package space.galberix.core.api;

import A.DescriptorBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class ReplacedDeviceDto {
    public static final ReplacedDeviceDtoCompanion Companion = new ReplacedDeviceDtoCompanion();
    public final String client;
    public final String model;

    /**
     * The presence mask comes first. A mask of 2 (only model seen) fails here because 2 & 1 is 0,
     * so the mask, the required mask 1 and the descriptor go to M_2.e before any field is
     * assigned.
     */
    public ReplacedDeviceDto(int i2, String str, String str2) {
        // Each bit of i2 marks a field that was present in the input; bit 0 (client) is required.
        if ((i2 & 1) != 1) {
            M_2.e(i2, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.client = str;
        // When bit 1 (value 2) is clear, str2 is ignored and model is null, so a mask of 1 with a
        // non-null str2 still yields a null model.
        if ((i2 & 2) == 0) {
            this.model = null;
        } else {
            this.model = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplacedDeviceDto)) {
            return false;
        }
        ReplacedDeviceDto replacedDeviceDto = (ReplacedDeviceDto) obj;
        if (!Intrinsics.areEqual(this.client, replacedDeviceDto.client)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, replacedDeviceDto.model);
    }

    @Override
    public final int hashCode() {
        // Multiplies client's hash by 31 and adds model's hash, with 0 for a null model, so it
        // covers the same two fields that equals compares.
        int hashCode = this.client.hashCode() * 31;
        String str = this.model;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return DescriptorBuilder.appendValue(new StringBuilder("ReplacedDeviceDto(client=").append(this.client).append(", model="), this.model, ")");
    }

    @j4.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order here fixes the indices 0 and 1 used by deserialize, serialize and
            // childSerializers. The boolean on each element marks whether it may be absent from
            // input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.ReplacedDeviceDto", serializer, 2);
            generatedDescriptor.addElement("client", false);
            generatedDescriptor.addElement("model", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element 1 is wrapped as nullable so that model can be written or read as an explicit
            // null. Element 0 takes plain strings only.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public final ReplacedDeviceDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            String str2 = null;
            boolean z2 = true;
            int i2 = 0;
            // Loops until decodeElementIndex returns -1, the library's done marker. Each index
            // seen ORs its bit into i2, and any index other than 0 or 1 throws
            // UnknownFieldException.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The previous str2 is passed as the old value, which the library API takes
                    // when an element is decoded again.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The required-field check runs in the constructor, so a missing client is reported
            // only after endStructure has finished.
            return new ReplacedDeviceDto(i2, str, str2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReplacedDeviceDto) obj);
        }

        public final void serialize(Encoder encoder, ReplacedDeviceDto replacedDeviceDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(replacedDeviceDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, replacedDeviceDto.client);
            // A null model is skipped unless the encoder is set to encode defaults. On decode, an
            // absent model becomes null again through the mask check in the constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || replacedDeviceDto.model != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, replacedDeviceDto.model);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
