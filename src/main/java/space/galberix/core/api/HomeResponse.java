/*
 * Holds a list of HomeButtonDto entries and an integer renewDays, with a kotlinx.serialization
 * codec in the nested $serializer. Both elements are optional. deserialize records which arrived
 * in seenMask, and the constructor substitutes k4.t_2.h for a missing list and 5 for a missing
 * renewDays. The list goes through the ArrayListSerializer in $childSerializers, which wraps
 * HomeButtonDto's own serializer, so each button follows that class's required-field and default
 * rules. serialize leaves out either field while it equals its default unless output.w says to
 * write it.
 */
package space.galberix.core.api;

import V4.O_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HomeResponse {
    public static final HomeResponseSerializerProvider Companion = new HomeResponseSerializerProvider();
    public static KSerializer<HomeResponse> serializer() { return Companion.serializer(); }
    /**
     * Indexed like the descriptor. Index 0 is the list codec built from
     * HomeButtonDto.$serializer.INSTANCE. Index 1 is null because renewDays is read and written
     * through dedicated int calls rather than looked up here.
     */
    public static final KSerializer[] $childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(HomeButtonDto.$serializer.INSTANCE), null};
    public final List buttons;
    public final int renewDays;

    /** Deserialization constructor; {@code seenMask} has a bit set for each field present in the input. */
    public HomeResponse(int seenMask, int renewDays, List buttons) {
        // A clear bit 0 (no buttons element) selects the shared k4.t_2.h instead of the parameter,
        // which deserialize leaves null in that case.
        this.buttons = (seenMask & 1) == 0 ? k4.t_2.h : buttons;
        if ((seenMask & 2) == 0) {
            // A missing renew_days defaults to 5, the same value serialize treats as omissible.
            this.renewDays = 5;
        } else {
            this.renewDays = renewDays;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeResponse)) {
            return false;
        }
        HomeResponse response = (HomeResponse) o;
        List buttons = response.buttons;
        if (!x4.k_2.a(this.buttons, buttons)) {
            return false;
        }
        return renewDays == response.renewDays;
    }

    @Override
    public final int hashCode() {
        int result = buttons.hashCode() * 31;
        // Combines the list hash times 31 with the int hash, consistent with equals, which
        // compares exactly these two fields.
        return Integer.hashCode(renewDays) + result;
    }

    @Override
    public final String toString() {
        return "HomeResponse(buttons=" + buttons + ", renewDays=" + renewDays + ")";
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            O_2 pluginDescriptor = new O_2("space.galberix.core.api.HomeResponse", INSTANCE, 2);
            pluginDescriptor.m("buttons", true);
            pluginDescriptor.m("renew_days", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (HomeResponse) o);
        }

        @Override
        public final HomeResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            KSerializer[] serializers = HomeResponse.$childSerializers;
            List buttons = null;
            int reading = 1;
            int seenMask = 0;
            int renewDays = 0;
            // Index 1 reads renewDays and ORs in mask 2. Index 0 reads the list via input.h with
            // serializers[0] and the prior value, and ORs in mask 1. -1 stops the loop, and any
            // other index throws UnknownFieldException.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                        renewDays = input.n(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    buttons = (List) input.h(descriptor, 0, serializers[0], buttons);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new HomeResponse(seenMask, renewDays, buttons);
        }

        public final void serialize(Encoder encoder, HomeResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            HomeResponseSerializerProvider companion = HomeResponse.Companion;
            boolean encodeButtons = output.w(descriptor);
            List buttons = value.buttons;
            // The list is written when output.w(descriptor) returns true or when it differs from
            // k4.t_2.h as judged by x4.k_2.a. Otherwise it is omitted and restored by the
            // constructor.
            if (encodeButtons || !x4.k_2.a(buttons, k4.t_2.h)) {
                output.r(descriptor, 0, HomeResponse.$childSerializers[0], buttons);
            }
            boolean encodeRenewDays = output.w(descriptor);
            int renewDays = value.renewDays;
            // Example: renewDays 7 is written at index 1, while 5 is omitted unless
            // output.w(descriptor) returns true.
            if (encodeRenewDays || renewDays != 5) {
                output.h(1, renewDays, descriptor);
            }
            output.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses $childSerializers[0] for the list and supplies V4.B_2.a for renewDays, the
            // slot left null in the static array.
            return new KSerializer[]{HomeResponse.$childSerializers[0], V4.B_2.a};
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
