/*
 * Describes one paired device: a required integer id and four optional strings, device_model,
 * platform, signed_in_at and hwid, converted to and from any kotlinx.serialization format. The
 * nested $serializer reads elements by index in any order and sets one mask bit for each element
 * it sees. It passes that mask to the constructor, which fails if id is absent and sets each
 * absent string to null. Serializing always writes id, and writes each string only when it is
 * non-null or the encoder asks for defaults. PairedDevicesResponse wraps this same $serializer in
 * its list serializer.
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

public final class PairedDeviceDto {

    public static final PairedDeviceDtoSerializerProvider Companion = new PairedDeviceDtoSerializerProvider();
    /**
     * Fields are declared in a different order from the elements; the descriptor fixes the
     * indices: id 0, device_model 1, platform 2, signed_in_at 3, hwid 4.
     */
    public final String deviceModel;
    public final int id;
    public final String hwid;
    public final String platform;
    public final String signedInAt;

    // Bit n of i is set when element n was present in the input; id is required.
    public PairedDeviceDto(int i, int i2, String str, String str2, String str3, String str4) {
        // Example: id 7 with platform "x" decodes to i = 1 | 4 = 5, and 5 & 1 = 1 passes, leaving
        // platform "x" and the other three strings null. Input with only hwid gives i = 16, and 16
        // & 1 = 0, so construction throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = i2;
        if ((i & 2) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = str;
        }
        if ((i & 4) == 0) {
            this.platform = null;
        } else {
            this.platform = str2;
        }
        if ((i & 8) == 0) {
            this.signedInAt = null;
        } else {
            this.signedInAt = str3;
        }
        // Bit 16 is element 4, hwid, the last optional element.
        if ((i & 16) == 0) {
            this.hwid = null;
        } else {
            this.hwid = str4;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairedDeviceDto)) return false;
        PairedDeviceDto pairedDeviceDto = (PairedDeviceDto) o;
        // id is compared first as a plain int, then the strings are compared without failing on
        // null.
        return this.id == pairedDeviceDto.id && Intrinsics.areEqual(this.deviceModel, pairedDeviceDto.deviceModel) && Intrinsics.areEqual(this.platform, pairedDeviceDto.platform) && Intrinsics.areEqual(this.signedInAt, pairedDeviceDto.signedInAt) && Intrinsics.areEqual(this.hwid, pairedDeviceDto.hwid);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself. For id 7 with every string null, the result is 7 *
        // 31^4 = 6464647, because each null string adds 0 before the next multiply.
        int hashCode = Integer.hashCode(this.id) * 31;
        String str = this.deviceModel;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.platform;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.signedInAt;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.hwid;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PairedDeviceDto(id=");
        sb.append(this.id);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", signedInAt=");
        sb.append(this.signedInAt);
        sb.append(", hwid=");
        sb.append(this.hwid);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<PairedDeviceDto> {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.PairedDeviceDto", INSTANCE, 5);
            // Only id is registered as required (false), which matches the mask 1 the constructor
            // checks.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("device_model", true);
            pluginGeneratedSerialDescriptor.addElement("platform", true);
            pluginGeneratedSerialDescriptor.addElement("signed_in_at", true);
            pluginGeneratedSerialDescriptor.addElement("hwid", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slot 0 is an Int, and slots 1 to 4 are nullable Strings, in element index order.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final PairedDeviceDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int i = 0;
            String str = null;
            boolean z = true;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // i2 starts at 0, but that 0 never reaches an instance without bit 0 set, because the
            // constructor would then throw.
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // id is read with decodeIntElement. The nullable string reads below pass the
                    // current value as the previous one, so a repeated key replaces the earlier
                    // value.
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // Any index above 4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor arguments follow element index order, not the order in which the
            // fields are declared.
            return new PairedDeviceDto(i, i2, str, str2, str3, str4);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PairedDeviceDto pairedDeviceDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pairedDeviceDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // id is always written. Each string after it is skipped when null unless the encoder
            // asks for defaults, so a null string and an absent string both decode back to null.
            beginStructure.encodeIntElement(serialDescriptor, 0, pairedDeviceDto.id);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || pairedDeviceDto.deviceModel != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pairedDeviceDto.deviceModel);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || pairedDeviceDto.platform != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pairedDeviceDto.platform);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || pairedDeviceDto.signedInAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, pairedDeviceDto.signedInAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || pairedDeviceDto.hwid != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pairedDeviceDto.hwid);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
