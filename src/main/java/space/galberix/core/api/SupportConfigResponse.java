/*
 * Holds an optional support username and a chat flag that defaults to false, and serializes them
 * as support_username and chat_enabled. Both elements are optional, so deserialize may see
 * neither. The constructor then fills each absent value from its presence bit, giving null and
 * false. serialize omits each field when it holds that default and the encoder does not ask for
 * defaults. An empty structure therefore round-trips to the default object.
 */
package space.galberix.core.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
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

public final class SupportConfigResponse {
    public static final SupportConfigResponseCompanion Companion = new SupportConfigResponseCompanion();
    public static KSerializer<SupportConfigResponse> serializer() { return Companion.serializer(); }
    public final boolean chatEnabled;
    public final String supportUsername;

    /**
     * There is no required-mask check here, so mask 0 is valid and yields a null username with
     * chatEnabled false. Note that the value order is string first, then boolean.
     */
    public SupportConfigResponse(int i2, String str, boolean z2) {
        // Each bit of i2 marks a field present in the input; absent fields take their defaults.
        if ((i2 & 1) == 0) {
            this.supportUsername = null;
        } else {
            this.supportUsername = str;
        }
        // Bit 1 (value 2) clear forces false even if z2 is true.
        if ((i2 & 2) == 0) {
            this.chatEnabled = false;
        } else {
            this.chatEnabled = z2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportConfigResponse)) {
            return false;
        }
        SupportConfigResponse supportConfigResponse = (SupportConfigResponse) obj;
        String str = this.supportUsername;
        String str2 = supportConfigResponse.supportUsername;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        return this.chatEnabled == supportConfigResponse.chatEnabled;
    }

    @Override
    public final int hashCode() {
        String str = this.supportUsername;
        // Username hash times 31 plus the flag's hash. For example, a null username with
        // chatEnabled false gives 0 * 31 + Boolean.hashCode(false) = 1237.
        return Boolean.hashCode(this.chatEnabled) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SupportConfigResponse(supportUsername=" + this.supportUsername + ", chatEnabled=" + this.chatEnabled + ")";
    }

    @j4.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.SupportConfigResponse", serializer, 2);
            // Both elements are marked optional, which matches the constructor accepting any mask.
            generatedDescriptor.addElement("support_username", true);
            generatedDescriptor.addElement("chat_enabled", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is wrapped as nullable so the username may be written or read as explicit
            // null. Index 1 is a plain boolean.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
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
        public final SupportConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean z2 = false;
            boolean z3 = true;
            int i2 = 0;
            // Index 0 is handled in the final else and index 1 in the nested branch. Each ORs its
            // bit into i2, -1 ends the loop, and any other index throws UnknownFieldException.
            while (z3) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z3 = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    i2 |= 2;
                } else {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SupportConfigResponse(i2, str, z2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SupportConfigResponse) obj);
        }

        public final void serialize(Encoder encoder, SupportConfigResponse supportConfigResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(supportConfigResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null username is skipped unless defaults are requested, and reading the output
            // back restores null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || supportConfigResponse.supportUsername != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, supportConfigResponse.supportUsername);
            }
            // chatEnabled is written only when true or when defaults are requested. A false flag
            // is omitted and decodes back to false through the constructor default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || supportConfigResponse.chatEnabled) {
                beginStructure.encodeBooleanElement(serialDescriptor, 1, supportConfigResponse.chatEnabled);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
