/*
 * Carries a pairing request result: a required token and expires_in number, plus optional code and
 * bot_username strings, converted to and from any kotlinx.serialization format. The nested
 * $serializer decodes elements in whatever order they arrive and sets one mask bit for each
 * element it sees. The constructor rejects input that lacks either required element and sets each
 * absent optional string to null. Serializing always writes token and expires_in, and skips a null
 * optional string unless the encoder asks for defaults.
 */
package space.galberix.core.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PairRequestResponse {

    public static final PairRequestResponseSerializerProvider Companion = new PairRequestResponseSerializerProvider();
    public static KSerializer<PairRequestResponse> serializer() { return Companion.serializer(); }
    public final String botUsername;
    public final String code;
    public final int expiresIn;
    public final String token;

    // Bit n of i is set when element n was present in the input; token and expires_in are required.
    public PairRequestResponse(int i, String str, String str2, String str3, int i2) {
        // The value 9 covers bits 0 and 3, the token and expires_in elements. Example: input with
        // only token and code gives i = 3, and 3 & 9 = 1, which is not 9, so a missing field
        // exception is thrown with this type's descriptor.
        if (9 != (i & 9)) {
            PluginExceptionsKt.throwMissingFieldException(i, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = str;
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 4) == 0) {
            this.botUsername = null;
        } else {
            this.botUsername = str3;
        }
        // When bit 3 is set this is the decoded int; the 0 that deserialize starts with cannot get
        // here on its own, because the check above has already thrown.
        this.expiresIn = i2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairRequestResponse)) return false;
        PairRequestResponse pairRequestResponse = (PairRequestResponse) o;
        // expiresIn compares by value, and the three strings compare without failing on null.
        return Intrinsics.areEqual(this.token, pairRequestResponse.token) && Intrinsics.areEqual(this.code, pairRequestResponse.code) && Intrinsics.areEqual(this.botUsername, pairRequestResponse.botUsername) && this.expiresIn == pairRequestResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        // token is hashed without a null check because a decoded instance always carries it. The
        // fields fold as ((token * 31 + code) * 31 + botUsername) * 31 + expiresIn, and a null
        // string counts as 0.
        int hashCode = this.token.hashCode() * 31;
        String str = this.code;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.botUsername;
        return Integer.hashCode(this.expiresIn) + (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PairRequestResponse(token=");
        sb.append(this.token);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", botUsername=");
        sb.append(this.botUsername);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<PairRequestResponse> {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.PairRequestResponse", INSTANCE, 4);
            // false marks token and expires_in as required, which matches the mask 9 checked in
            // the constructor; code and bot_username are optional.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("bot_username", true);
            pluginGeneratedSerialDescriptor.addElement("expires_in", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the element indices: 0 is a non-null String, 1 and 2 are nullable
            // Strings, and 3 is an Int.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
        }

        @Override
        public final PairRequestResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            String str2 = null;
            String str3 = null;
            int i = 0;
            int i2 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // token is read with decodeStringElement, which yields a non-null String,
                    // unlike the nullable reads used for code and bot_username.
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Any index above 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Example: input holding token and expires_in 300 ends with i = 1 | 8 = 9 and
                    // i2 = 300, which passes the constructor check.
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 3);
                    i |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new PairRequestResponse(i, str, str2, str3, i2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PairRequestResponse pairRequestResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pairRequestResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The two required elements are written without any condition, at their own index
            // positions on either side of the optional strings.
            beginStructure.encodeStringElement(serialDescriptor, 0, pairRequestResponse.token);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || pairRequestResponse.code != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pairRequestResponse.code);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || pairRequestResponse.botUsername != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pairRequestResponse.botUsername);
            }
            // expires_in is written last, after the optional strings, because it is element index
            // 3.
            beginStructure.encodeIntElement(serialDescriptor, 3, pairRequestResponse.expiresIn);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
