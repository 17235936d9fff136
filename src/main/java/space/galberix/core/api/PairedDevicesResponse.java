/*
 * Wraps a list of PairedDeviceDto under the key devices for kotlinx.serialization. The static
 * devicesSerializers array holds one list serializer built on PairedDeviceDto's $serializer, and
 * childSerializers, deserialize and serialize all use that same instance. A missing devices
 * element decodes to an empty list rather than null. An empty list is left out when serializing
 * unless the encoder asks for defaults, so encoding and decoding agree.
 */
package space.galberix.core.api;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PairedDevicesResponse {

    public static final PairedDevicesResponseSerializerProvider Companion = new PairedDevicesResponseSerializerProvider();
    public static KSerializer<PairedDevicesResponse> serializer() { return Companion.serializer(); }
    /**
     * One shared ArrayListSerializer over PairedDeviceDto elements; index 0 matches the single
     * devices element.
     */
    public static final KSerializer[] devicesSerializers = {new ArrayListSerializer(PairedDeviceDto.$serializer.INSTANCE)};

    public final List<PairedDeviceDto> devices;

    // Bit 0 of i is set when the devices element was present; otherwise the list is empty.
    public PairedDevicesResponse(int i, List list) {
        if ((i & 1) == 0) {
            // Example: an input with no elements ends with i = 0, so devices becomes
            // EmptyList.INSTANCE and deserialize never hands back a null list.
            this.devices = EmptyList.INSTANCE;
        } else {
            this.devices = list;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairedDevicesResponse)) return false;
        return Intrinsics.areEqual(this.devices, ((PairedDevicesResponse) o).devices);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hashCode, so equal lists of equal devices hash alike.
        return this.devices.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("PairedDevicesResponse(devices=");
        m.append(this.devices);
        m.append(")");
        return m.toString();
    }

    public static final class $serializer implements GeneratedSerializer<PairedDevicesResponse> {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("space.galberix.core.api.PairedDevicesResponse", INSTANCE, 1);
            // true marks devices as optional, which backs the empty-list default in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("devices", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{devicesSerializers[0]};
        }

        @Override
        public final PairedDevicesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = devicesSerializers;
            List list = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The whole list is read through the shared serializer, and i is set straight
                    // to 1 because there is only one element.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                    i = 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new PairedDevicesResponse(i, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PairedDevicesResponse pairedDevicesResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pairedDevicesResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            PairedDevicesResponseSerializerProvider companion = PairedDevicesResponse.Companion;
            // EmptyList equals any empty List, so a non-empty list is always written and an empty
            // one is skipped unless defaults are requested; decoding that omitted element gives
            // EmptyList again.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(pairedDevicesResponse.devices, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, devicesSerializers[0], pairedDevicesResponse.devices);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
