/*
 * Wraps one boolean flag, isAdmin, and its kotlinx.serialization codec in the nested $serializer.
 * The sole element, named is_admin, is optional. Decoding sets seenMask bit 0 when it appears, and
 * the constructor uses false otherwise, so empty input yields isAdmin false. Encoding mirrors that
 * default by writing the flag only when it is true or when output.w reports it should be written.
 * Equality, hashing and toString depend on the flag alone.
 */
package space.galberix.core.api;

import V4.O_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IsAdminResponse {
    public static final IsAdminResponseSerializerProvider Companion = new IsAdminResponseSerializerProvider();
    public static KSerializer<IsAdminResponse> serializer() { return Companion.serializer(); }
    public final boolean isAdmin;

    /** Deserialization constructor; {@code seenMask} has a bit set for each field present in the input. */
    public IsAdminResponse(int seenMask, boolean isAdmin) {
        // A clear bit 0 means is_admin was absent, and false is stored regardless of the
        // parameter.
        if ((seenMask & 1) == 0) {
            this.isAdmin = false;
        } else {
            this.isAdmin = isAdmin;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IsAdminResponse)) {
            return false;
        }
        IsAdminResponse response = (IsAdminResponse) o;
        return isAdmin == response.isAdmin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isAdmin);
    }

    @Override
    public final String toString() {
        return "IsAdminResponse(isAdmin=" + isAdmin + ")";
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            O_2 pluginDescriptor = new O_2("space.galberix.core.api.IsAdminResponse", INSTANCE, 1);
            // Marked true, matching the constructor's default for this element.
            pluginDescriptor.m("is_admin", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IsAdminResponse) o);
        }

        @Override
        public final IsAdminResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            int reading = 1;
            int seenMask = 0;
            boolean isAdmin = false;
            // Index 0 reads the boolean via input.f and sets the mask to 1. -1 ends the loop, and
            // any other index throws UnknownFieldException. A repeated element just overwrites the
            // value.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    isAdmin = input.f(descriptor, 0);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new IsAdminResponse(seenMask, isAdmin);
        }

        public final void serialize(Encoder encoder, IsAdminResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            boolean encodeIsAdmin = output.w(descriptor);
            boolean isAdmin = value.isAdmin;
            // false is the default and is skipped unless output.w(descriptor) returns true, while
            // true is always written at index 0. Decoding the omitted form gives false again.
            if (encodeIsAdmin || isAdmin) {
                output.x(descriptor, 0, isAdmin);
            }
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A single entry for index 0, the boolean element.
            return new KSerializer[]{V4.f_2.a};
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
