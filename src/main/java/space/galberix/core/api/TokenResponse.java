/*
 * Holds an access token, a refresh token and an integer expiresIn, all required, and maps them to
 * and from keys access_token, refresh_token and expires_in through kotlinx.serialization. The
 * nested $serializer reads elements in any order into locals and sets one bit per field in a mask.
 * It then hands the mask to the constructor, which rejects any object missing a field. serialize
 * writes the three fields back in descriptor order.
 */
package space.galberix.core.api;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TokenResponse {

    public static final TokenResponseSerializer Companion = new TokenResponseSerializer();
    /**
     * Static entry point that forwards to the companion object's serializer().
     */
    public static KSerializer<TokenResponse> serializer() { return Companion.serializer(); }

    public final String accessToken;

    public final String refreshToken;
    public final int expiresIn;

    // seenFields is the bit mask of decoded fields; all three fields are required.
    public TokenResponse(int seenFields, int expiresIn, String accessToken, String refreshToken) {
        // The bits are 1 for access_token, 2 for refresh_token and 4 for expires_in. A payload
        // without expires_in yields a mask of 3, and 3 & 7 = 3 differs from 7, so construction
        // fails.
        if (7 != (seenFields & 7)) {
            V4.M_2.e(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The constructor takes expiresIn before the two strings, unlike the descriptor order, so
        // callers such as deserialize must follow the signature, not the wire order.
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) other;
        return x4.k_2.a(this.accessToken, tokenResponse.accessToken) && x4.k_2.a(this.refreshToken, tokenResponse.refreshToken) && this.expiresIn == tokenResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        // expiresIn's own hash is added to a value that a helper derives from accessToken's hash
        // times 31, the factor 31 and refreshToken.
        return Integer.hashCode(this.expiresIn) + g4.a_2.e(this.accessToken.hashCode() * 31, 31, this.refreshToken);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResponse(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresIn=");
        return A.m_2.i(sb, this.expiresIn, ")");
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The indices 0, 1 and 2 that follow from this order are the ones deserialize,
            // serialize and childSerializers rely on.
            O_2 o_ = new O_2("space.galberix.core.api.TokenResponse", INSTANCE, 3);
            o_.m("access_token", false);
            o_.m("refresh_token", false);
            o_.m("expires_in", false);
            descriptor = o_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer stringSerializer = Z_2.a;
            // The entries line up with indices 0 to 2: two string serializers, then the one paired
            // with the int expires_in.
            return new KSerializer[]{stringSerializer, stringSerializer, V4.B_2.a};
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
            serialize(encoder, (TokenResponse) value);
        }

        @Override
        public final TokenResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(desc));
            boolean reading = true;
            String accessToken = null;
            // The starting 0 never reaches a built object, because the bit 4 check requires
            // expires_in to have been read.
            int expiresIn = 0;
            int seenFields = 0;
            String refreshToken = null;
            while (reading) {
                // -1 ends the loop, and indices above 2 throw UnknownFieldException. A key seen
                // twice keeps its last value.
                int index = input.u(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accessToken = input.k(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    refreshToken = input.k(desc, 1);
                    seenFields |= 2;
                } else {
                    if (index != 2) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    expiresIn = input.n(desc, 2);
                    seenFields |= 4;
                }
            }
            input.b(desc);
            return new TokenResponse(seenFields, expiresIn, accessToken, refreshToken);
        }

        public final void serialize(Encoder encoder, TokenResponse value) {
            SerialDescriptor desc = descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(desc));
            output.A(desc, 0, value.accessToken);
            output.A(desc, 1, value.refreshToken);
            // Unlike the string writes above, this call takes the index first and the descriptor
            // last.
            output.h(2, value.expiresIn, desc);
            output.b(desc);
        }
    }
}
