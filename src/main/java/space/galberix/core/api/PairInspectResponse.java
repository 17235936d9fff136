/*
 * Holds two optional strings, platform and device_model, and converts them to and from any
 * kotlinx.serialization format. The nested $serializer reads the encoded elements by index and
 * records each one it sees in a bitmask. It then passes that mask to the constructor, which sets
 * any missing element to null. When serializing, a null field is left out unless the encoder asks
 * for defaults, so absent input and null input both come back as null after a round trip.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PairInspectResponse {

    /**
     * serializer() returns whatever this shared Companion instance gives for this type.
     */
    public static final PairInspectResponseSerializerProvider Companion = new PairInspectResponseSerializerProvider();
    public static KSerializer<PairInspectResponse> serializer() { return Companion.serializer(); }
    public final String deviceModel;
    public final String platform;

    // Bit n of i is set when element n was present in the input.
    public PairInspectResponse(int i, String str, String str2) {
        // Example: input that holds only device_model yields i = 2, so 2 & 1 is 0, platform
        // becomes null and deviceModel keeps str2.
        this.platform = (i & 1) == 0 ? null : str;
        this.deviceModel = (i & 2) == 0 ? null : str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairInspectResponse)) return false;
        PairInspectResponse pairInspectResponse = (PairInspectResponse) o;
        // Intrinsics.areEqual compares without failing on null, so two instances whose fields are
        // both null are equal.
        return Intrinsics.areEqual(this.platform, pairInspectResponse.platform) && Intrinsics.areEqual(this.deviceModel, pairInspectResponse.deviceModel);
    }

    @Override
    public final int hashCode() {
        String str = this.platform;
        // A null field adds 0; with platform null and deviceModel "a", the result is 0 * 31 + 97 =
        // 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.deviceModel;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("PairInspectResponse(platform=").append(this.platform).append(", deviceModel=").append(this.deviceModel).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<PairInspectResponse> {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order in which elements are added here fixes indices 0 and 1, which deserialize
            // and serialize switch on; the true flag marks both elements as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.PairInspectResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("platform", true);
            pluginGeneratedSerialDescriptor.addElement("device_model", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both slots take a nullable String, so an explicit null in the input is accepted as
            // well as a string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final PairInspectResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean z = true;
            int i = 0;
            String str2 = null;
            while (z) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop; elements may arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed as the previous one, so a repeated key replaces
                    // the earlier value; the mask bit records presence even when the value read is
                    // null.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new PairInspectResponse(i, str, str2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PairInspectResponse pairInspectResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pairInspectResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // With defaults off, a null platform writes nothing; the element is written when it is
            // non-null or when the encoder asks for default values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || pairInspectResponse.platform != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pairInspectResponse.platform);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || pairInspectResponse.deviceModel != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pairInspectResponse.deviceModel);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
