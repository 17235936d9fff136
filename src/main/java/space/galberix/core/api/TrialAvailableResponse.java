/*
 * Wraps one required boolean, available, and converts it to and from a structure with the single
 * key available through kotlinx.serialization. The nested $serializer reads the element into a
 * local, marks it in a one-bit mask and passes the mask to the constructor. The constructor
 * refuses construction when the key was absent. serialize writes the boolean back at index 0.
 */
package space.galberix.core.api;

import V4.O_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TrialAvailableResponse {

    public static final TrialAvailableResponseSerializer Companion = new TrialAvailableResponseSerializer();
    /**
     * Forwards to the companion object's serializer().
     */
    public static KSerializer<TrialAvailableResponse> serializer() { return Companion.serializer(); }
    public final boolean available;

    // seenFields is the bit mask of decoded fields; the only field is required.
    public TrialAvailableResponse(int seenFields, boolean available) {
        // A mask of 0, from input without the available key, fails this check. Any mask with bit 1
        // set passes.
        if (1 != (seenFields & 1)) {
            V4.M_2.e(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // Should the call above return, throw null still raises a NullPointerException, so no
            // instance is made from incomplete input.
            throw null;
        }
        this.available = available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TrialAvailableResponse) && this.available == ((TrialAvailableResponse) other).available;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the flag, so the two possible values give just two hash codes.
        return Boolean.hashCode(this.available);
    }

    @Override
    public final String toString() {
        return "TrialAvailableResponse(available=" + this.available + ")";
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // With a single element, 0 is the only field index deserialize accepts.
            O_2 o_ = new O_2("space.galberix.core.api.TrialAvailableResponse", INSTANCE, 1);
            o_.m("available", false);
            descriptor = o_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{V4.f_2.a};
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
            serialize(encoder, (TrialAvailableResponse) value);
        }

        @Override
        public final TrialAvailableResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(desc));
            boolean reading = true;
            int seenFields = 0;
            boolean available = false;
            while (reading) {
                int index = input.u(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than -1 or 0 throws UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    available = input.f(desc, 0);
                    // Plain assignment is enough because there is only one bit. A repeated key
                    // rewrites available and leaves the mask at 1.
                    seenFields = 1;
                }
            }
            input.b(desc);
            return new TrialAvailableResponse(seenFields, available);
        }

        public final void serialize(Encoder encoder, TrialAvailableResponse value) {
            SerialDescriptor desc = descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(desc));
            output.x(desc, 0, value.available);
            output.b(desc);
        }
    }
}
