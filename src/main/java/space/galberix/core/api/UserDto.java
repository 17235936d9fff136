/*
 * Carries a required integer id plus an optional telegramId, email and authType, mapped to keys
 * id, telegram_id, email and auth_type through kotlinx.serialization. The nested $serializer
 * decodes elements into locals and sets one bit per field seen. The constructor demands bit 1, and
 * for each clear optional bit it stores null, or "telegram" for authType. serialize always writes
 * id and may skip optional fields that hold those same defaults, so a skipped field comes back as
 * the same default on reading.
 */
package space.galberix.core.api;

import T2.b4_2;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UserDto {

    public static final UserDtoSerializer Companion = new UserDtoSerializer();
    public final int id;

    public final String authType;

    public final String email;

    public final Long telegramId;

    // seenFields is the bit mask of decoded fields; only the id is required.
    public UserDto(int seenFields, int id, Long telegramId, String email, String authType) {
        // Only bit 1 (id) is tested. For input {"id": 5} the mask is 1, which passes, and the
        // other three fields take their defaults below.
        if (1 != (seenFields & 1)) {
            V4.M_2.e(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seenFields & 2) == 0) {
            this.telegramId = null;
        } else {
            this.telegramId = telegramId;
        }
        if ((seenFields & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        // Bit 8 clear means auth_type was absent, so authType becomes "telegram" rather than null.
        // hashCode calls authType.hashCode() with no null check.
        if ((seenFields & 8) == 0) {
            this.authType = "telegram";
        } else {
            this.authType = authType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDto)) {
            return false;
        }
        UserDto userDto = (UserDto) other;
        return this.id == userDto.id && x4.k_2.a(this.telegramId, userDto.telegramId) && x4.k_2.a(this.email, userDto.email) && x4.k_2.a(this.authType, userDto.authType);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by 31 at each step in field order id, telegramId, email, authType
        // and counts a null as 0. For id 5 with both optional fields null, the result is 155,
        // 4805, 148955, plus authType's hash.
        int idHash = Integer.hashCode(this.id) * 31;
        Long telegramId = this.telegramId;
        int telegramHash = (idHash + (telegramId == null ? 0 : telegramId.hashCode())) * 31;
        String email = this.email;
        return this.authType.hashCode() + ((telegramHash + (email != null ? email.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "UserDto(id=" + this.id + ", telegramId=" + this.telegramId + ", email=" + this.email + ", authType=" + this.authType + ")";
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // There are four elements, and id is the only one flagged false, matching the only bit
            // the constructor requires.
            O_2 o_ = new O_2("space.galberix.core.api.UserDto", INSTANCE, 4);
            o_.m("id", false);
            o_.m("telegram_id", true);
            o_.m("email", true);
            o_.m("auth_type", true);
            descriptor = o_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableLong = b4_2.l(V4.H_2.a);
            kotlinx.serialization.internal.StringSerializer stringSerializer = Z_2.a;
            KSerializer nullableString = b4_2.l(stringSerializer);
            // The entries follow indices 0 to 3. auth_type uses the plain string serializer while
            // telegram_id and email use wrapped ones, consistent with authType having a non-null
            // default.
            return new KSerializer[]{V4.B_2.a, nullableLong, nullableString, stringSerializer};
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
            serialize(encoder, (UserDto) value);
        }

        @Override
        public final UserDto deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(desc));
            boolean reading = true;
            Long telegramId = null;
            String authType = null;
            String email = null;
            int seenFields = 0;
            int id = 0;
            while (reading) {
                // -1 ends the loop, 0 to 3 set a field and its bit, and anything larger throws
                // UnknownFieldException.
                int index = input.u(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.n(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The current local is passed back into the decode call. A key that never
                    // appears leaves it null and bit 2 clear.
                    telegramId = (Long) input.c(desc, 1, V4.H_2.a, telegramId);
                    seenFields |= 2;
                } else if (index == 2) {
                    email = (String) input.c(desc, 2, Z_2.a, email);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    authType = input.k(desc, 3);
                    seenFields |= 8;
                }
            }
            input.b(desc);
            return new UserDto(seenFields, id, telegramId, email, authType);
        }

        public final void serialize(Encoder encoder, UserDto value) {
            SerialDescriptor desc = descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(desc));
            output.h(0, value.id, desc);
            // Optional fields are written only when they differ from their defaults or defaults are encoded.
            if (output.w(desc) || value.telegramId != null) {
                output.B(desc, 1, V4.H_2.a, value.telegramId);
            }
            if (output.w(desc) || value.email != null) {
                output.B(desc, 2, Z_2.a, value.email);
            }
            // An authType of "telegram" may be left out, because the constructor puts "telegram"
            // back when bit 8 is clear. Any other value is written at index 3.
            if (output.w(desc) || !x4.k_2.a(value.authType, "telegram")) {
                output.A(desc, 3, value.authType);
            }
            output.b(desc);
        }
    }
}
