/*
 * Carries whether a trial is available, its length in days and an optional reason string, mapped
 * to keys is_available, duration_days and reason_unavailable through kotlinx.serialization. The
 * nested $serializer decodes elements into locals and records each in a bit mask. The constructor
 * requires the first two bits and uses the third to choose between the decoded reason and null.
 * serialize always writes the two required fields and writes the reason only under the condition
 * noted there.
 */
package space.galberix.core.api;

import T2.b4_2;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TrialInfo {

    public static final TrialInfoSerializer Companion = new TrialInfoSerializer();
    public static KSerializer<TrialInfo> serializer() { return Companion.serializer(); }
    public final int durationDays;

    public final String reasonUnavailable;
    public final boolean isAvailable;

    // seenFields is the bit mask of decoded fields; the first two are required, the reason is optional.
    public TrialInfo(int seenFields, int durationDays, String reasonUnavailable, boolean isAvailable) {
        // Bit 1 is is_available, bit 2 is duration_days and bit 4 is reason_unavailable. Only bits
        // 1 and 2 are tested here, so 3 or 7 pass while 5 (no duration) fails.
        if (3 != (seenFields & 3)) {
            V4.M_2.e(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The parameters run durationDays, reason, isAvailable, unlike the descriptor order, so
        // the call at the end of deserialize must keep this order.
        this.isAvailable = isAvailable;
        this.durationDays = durationDays;
        // With a mask of 3 the reason becomes null whatever was passed in. With a mask of 7 the
        // decoded value is kept.
        if ((seenFields & 4) == 0) {
            this.reasonUnavailable = null;
        } else {
            this.reasonUnavailable = reasonUnavailable;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialInfo)) {
            return false;
        }
        TrialInfo trialInfo = (TrialInfo) other;
        return this.isAvailable == trialInfo.isAvailable && this.durationDays == trialInfo.durationDays && x4.k_2.a(this.reasonUnavailable, trialInfo.reasonUnavailable);
    }

    @Override
    public final int hashCode() {
        // A helper combines durationDays with isAvailable's hash times 31, and the reason's hash
        // is then added, or 0 when the reason is null.
        int result = l.j_2.b(this.durationDays, Boolean.hashCode(this.isAvailable) * 31, 31);
        String reason = this.reasonUnavailable;
        return result + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrialInfo(isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", durationDays=");
        sb.append(this.durationDays);
        sb.append(", reasonUnavailable=");
        return A.m_2.k(sb, this.reasonUnavailable, ")");
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The true flag on reason_unavailable matches the one field the constructor defaults,
            // and this order fixes indices 0 to 2.
            O_2 o_ = new O_2("space.galberix.core.api.TrialInfo", INSTANCE, 3);
            o_.m("is_available", false);
            o_.m("duration_days", false);
            o_.m("reason_unavailable", true);
            descriptor = o_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow indices 0 to 2, and the third wraps the string serializer through
            // b4_2.l to pair with the nullable reason.
            KSerializer nullableString = b4_2.l(Z_2.a);
            return new KSerializer[]{V4.f_2.a, V4.B_2.a, nullableString};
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
            serialize(encoder, (TrialInfo) value);
        }

        @Override
        public final TrialInfo deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(desc));
            boolean reading = true;
            boolean isAvailable = false;
            int durationDays = 0;
            int seenFields = 0;
            // reasonUnavailable starts null and is passed as the previous value into the decode
            // call. If the key never appears, bit 4 stays clear and the constructor stores null
            // anyway.
            String reasonUnavailable = null;
            while (reading) {
                int index = input.u(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    isAvailable = input.f(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    durationDays = input.n(desc, 1);
                    seenFields |= 2;
                } else {
                    // Indices past 2 throw UnknownFieldException, and -1 ends the loop.
                    if (index != 2) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    reasonUnavailable = (String) input.c(desc, 2, Z_2.a, reasonUnavailable);
                    seenFields |= 4;
                }
            }
            input.b(desc);
            return new TrialInfo(seenFields, durationDays, reasonUnavailable, isAvailable);
        }

        public final void serialize(Encoder encoder, TrialInfo value) {
            SerialDescriptor desc = descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(desc));
            output.x(desc, 0, value.isAvailable);
            output.h(1, value.durationDays, desc);
            // The optional reason is written only when it is set or defaults are encoded.
            if (output.w(desc) || value.reasonUnavailable != null) {
                // An object whose reason is null is written as just is_available and duration_days
                // unless output.w(desc) is true. Reading that back leaves bit 4 clear and restores
                // null, so the value survives the round trip.
                output.B(desc, 2, Z_2.a, value.reasonUnavailable);
            }
            output.b(desc);
        }
    }
}
