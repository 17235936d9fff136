/*
 * Carries one boolean flag, requested, which defaults to false and is converted through the nested
 * $serializer under the key requested. Decoding reads at most that one field and records whether
 * it appeared in a one-bit mask. Encoding writes it only when it is true or when output.w returns
 * true, so false is normally left out and restored by the default.
 */
package space.galberix.core.api;

import V4.O_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DiagRequestDto {
    public static final DiagRequestDtoSerializerProvider Companion = new DiagRequestDtoSerializerProvider();
    public static KSerializer<DiagRequestDto> serializer() { return Companion.serializer(); }
    public final boolean requested;

    // Used by the serializer; bit 0 of seen1 marks whether "requested" was present.
    public DiagRequestDto(int seen1, boolean requested) {
        super();
        // A missing key leaves requested false, the same result as an explicit false.
        if ((seen1 & 1) == 0) {
            this.requested = false;
        } else {
            this.requested = requested;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagRequestDto)) {
            return false;
        }
        DiagRequestDto dto = (DiagRequestDto) o;
        return requested == dto.requested;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(requested);
    }

    @Override
    public final String toString() {
        return "DiagRequestDto(requested=" + requested + ")";
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single optional element, at index 0.
            O_2 pluginGeneratedSerialDescriptor = new O_2("space.galberix.core.api.DiagRequestDto", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("requested", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return V4.M_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // V4.f_2.a is the element serializer for index 0.
            return new KSerializer[]{V4.f_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DiagRequestDto deserialize(Decoder decoder) {
            x4.k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            int reading = 1;
            int seen = 0;
            boolean requested = false;
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    // Any index other than 0 or -1 throws UnknownFieldException.
                    if (index != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    requested = input.f(descriptor, 0);
                    // seen is assigned 1 instead of ORed, because index 0 is the only bit this
                    // type uses.
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new DiagRequestDto(seen, requested);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DiagRequestDto) o);
        }

        public final void serialize(Encoder encoder, DiagRequestDto value) {
            x4.k_2.e(encoder, "encoder");
            x4.k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            boolean forceRequested = output.w(descriptor);
            boolean requested = value.requested;
            // When requested is false and output.w returns false, nothing is written between
            // beginStructure and output.b; true is always written.
            if (forceRequested || requested) {
                output.x(descriptor, 0, requested);
            }
            output.b(descriptor);
        }
    }
}
