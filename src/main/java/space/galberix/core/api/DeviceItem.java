/*
 * Holds six strings describing one device entry, keyed as hwid, platform, device_model,
 * local_name, created_at and client, and converts them through the nested $serializer. Only hwid
 * is required; the seen1 constructor sets every other field to null when its key was absent.
 * Decoding collects the values and a presence bitmask in a switch loop, then builds the item
 * through that constructor. Encoding writes hwid and then each other field only when it is
 * non-null or output.w returns true. No other constructor is declared.
 */
package space.galberix.core.api;

import T2.b4_2;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DeviceItem {
    /**
     * Provider object; unlike DeviceDto, this class declares no static serializer() shortcut.
     */
    public static final DeviceItemSerializerProvider Companion = new DeviceItemSerializerProvider();

    /**
     * Required key: the constructor stops when its bit is missing, and hashCode dereferences it
     * without a null check.
     */
    public final String hwid;

    public final String platform;

    public final String deviceModel;

    public final String localName;

    /** Read from the "created_at" key. */
    public final String lastSeen;

    public final String client;

    // Used by the serializer; each bit of seen1 marks a field that was present.
    public DeviceItem(int seen1, String hwid, String platform, String deviceModel, String localName, String lastSeen, String client) {
        super();
        // Bit 0 must be set: a decoded item without hwid reaches V4.M_2.e, and no field is ever
        // assigned.
        if ((seen1 & 1) == 0) {
            V4.M_2.e(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hwid = hwid;
        // With hwid and created_at present, seen1 = 1 | 0x10 = 17. lastSeen keeps its value, and
        // platform, deviceModel, localName and client are null.
        if ((seen1 & 2) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen1 & 4) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        if ((seen1 & 8) == 0) {
            this.localName = null;
        } else {
            this.localName = localName;
        }
        if ((seen1 & 0x10) == 0) {
            this.lastSeen = null;
        } else {
            this.lastSeen = lastSeen;
        }
        if ((seen1 & 0x20) == 0) {
            this.client = null;
        } else {
            this.client = client;
        }
    }

    /**
     * Compares the six fields in declaration order through x4.k_2.a, so two items are equal only
     * if every field matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceItem)) {
            return false;
        }
        DeviceItem item = (DeviceItem) o;
        String hwid = item.hwid;
        if (!x4.k_2.a(this.hwid, hwid)) {
            return false;
        }
        if (!x4.k_2.a(platform, item.platform)) {
            return false;
        }
        if (!x4.k_2.a(deviceModel, item.deviceModel)) {
            return false;
        }
        if (!x4.k_2.a(localName, item.localName)) {
            return false;
        }
        if (!x4.k_2.a(lastSeen, item.lastSeen)) {
            return false;
        }
        if (!x4.k_2.a(client, item.client)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields with a factor of 31, a null counting as 0. For hwid "a" with everything
     * else null, the result is 97 * 31^5 = 2777027647, which overflows to -1517939649; the
     * wraparound is expected.
     */
    @Override
    public final int hashCode() {
        int withHwid = hwid.hashCode() * 31;
        String platform = this.platform;
        int withPlatform = (withHwid + (platform == null ? 0 : platform.hashCode())) * 31;
        String deviceModel = this.deviceModel;
        int withModel = (withPlatform + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        String localName = this.localName;
        int withName = (withModel + (localName == null ? 0 : localName.hashCode())) * 31;
        String lastSeen = this.lastSeen;
        int withLastSeen = (withName + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31;
        String client = this.client;
        return withLastSeen + (client != null ? client.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return A.m_2.k(new StringBuilder("DeviceItem(hwid=").append(hwid).append(", platform=").append(platform)
                .append(", deviceModel=").append(deviceModel).append(", localName=").append(localName).append(", lastSeen=").append(lastSeen)
                .append(", client="), client, ")");
    }

    /**
     * Serializer for DeviceItem; its single INSTANCE holds the descriptor that the static block
     * builds once.
     */
    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements whose order gives indexes 0 to 5 in deserialize and serialize;
            // created_at, at index 4, is stored in lastSeen.
            O_2 pluginGeneratedSerialDescriptor = new O_2("space.galberix.core.api.DeviceItem", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.m("hwid", false);
            pluginGeneratedSerialDescriptor.m("platform", true);
            pluginGeneratedSerialDescriptor.m("device_model", true);
            pluginGeneratedSerialDescriptor.m("local_name", true);
            pluginGeneratedSerialDescriptor.m("created_at", true);
            pluginGeneratedSerialDescriptor.m("client", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return V4.M_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer stringSerializer = Z_2.a;
            // Only index 0 uses the plain string serializer; indexes 1 to 5 go through b4_2.l, in
            // line with the five fields that default to null.
            return new KSerializer[]{stringSerializer, b4_2.l(stringSerializer), b4_2.l(stringSerializer), b4_2.l(stringSerializer), b4_2.l(stringSerializer), b4_2.l(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeviceItem deserialize(Decoder decoder) {
            x4.k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            int seen = 0;
            String hwid = null;
            String platform = null;
            String deviceModel = null;
            String localName = null;
            String lastSeen = null;
            String client = null;
            int reading = 1;
            // Reads indexes until -1. Cases 0 to 5 store their value and OR in bits 1 through
            // 0x20, and any index outside that range throws UnknownFieldException.
            while (reading != 0) {
                int index = input.u(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // hwid is read with input.k; the other five fields use input.c with the
                        // string serializer and the current local.
                        hwid = input.k(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        platform = (String) input.c(descriptor, 1, Z_2.a, platform);
                        seen |= 2;
                        continue;
                    case 2:
                        deviceModel = (String) input.c(descriptor, 2, Z_2.a, deviceModel);
                        seen |= 4;
                        continue;
                    case 3:
                        localName = (String) input.c(descriptor, 3, Z_2.a, localName);
                        seen |= 8;
                        continue;
                    case 4:
                        lastSeen = (String) input.c(descriptor, 4, Z_2.a, lastSeen);
                        seen |= 0x10;
                        continue;
                    case 5:
                        client = (String) input.c(descriptor, 5, Z_2.a, client);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // Closes the structure before building, so the mask handed to the constructor is
            // final.
            input.b(descriptor);
            return new DeviceItem(seen, hwid, platform, deviceModel, localName, lastSeen, client);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceItem) o);
        }

        /**
         * hwid is always written at index 0, and the other five fields follow in index order.
         */
        public final void serialize(Encoder encoder, DeviceItem value) {
            x4.k_2.e(encoder, "encoder");
            x4.k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            output.A(descriptor, 0, value.hwid);
            boolean forcePlatform = output.w(descriptor);
            String platform = value.platform;
            // An item whose optional fields are all null encodes as hwid alone, unless output.w
            // returns true.
            if (forcePlatform || platform != null) {
                output.B(descriptor, 1, Z_2.a, platform);
            }
            boolean forceModel = output.w(descriptor);
            String deviceModel = value.deviceModel;
            if (forceModel || deviceModel != null) {
                output.B(descriptor, 2, Z_2.a, deviceModel);
            }
            boolean forceName = output.w(descriptor);
            String localName = value.localName;
            if (forceName || localName != null) {
                output.B(descriptor, 3, Z_2.a, localName);
            }
            boolean forceLastSeen = output.w(descriptor);
            String lastSeen = value.lastSeen;
            if (forceLastSeen || lastSeen != null) {
                output.B(descriptor, 4, Z_2.a, lastSeen);
            }
            boolean forceClient = output.w(descriptor);
            String client = value.client;
            if (forceClient || client != null) {
                output.B(descriptor, 5, Z_2.a, client);
            }
            output.b(descriptor);
        }
    }
}
