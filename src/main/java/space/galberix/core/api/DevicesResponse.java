/*
 * Wraps a list of DeviceItem values with two counts, total and device_limit, and converts them
 * through the nested $serializer. Every key is optional: a missing devices key falls back to
 * k4.t_2.h, and a missing count falls back to 0. The static serializers array holds the list
 * serializer built on DeviceItem.$serializer, and childSerializers, deserialize and serialize all
 * read it. Encoding leaves out any field that still equals its fallback unless output.w returns
 * true.
 */
package space.galberix.core.api;

import V4.O_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DevicesResponse {
    public static final DevicesResponseSerializerProvider Companion = new DevicesResponseSerializerProvider();
    public static KSerializer<DevicesResponse> serializer() { return Companion.serializer(); }
    // Child serializers by field index; only the device list needs one.
    public static final KSerializer[] serializers = {new kotlinx.serialization.internal.ArrayListSerializer(DeviceItem.$serializer.INSTANCE), null, null};
    /**
     * Falls back to k4.t_2.h when the devices key is absent.
     */
    public final List<DeviceItem> devices;
    public final int total;

    public final int deviceLimit;

    // Used by the serializer; each bit of seen1 marks a field that was present.
    public DevicesResponse(int seen1, List devices, int total, int deviceLimit) {
        super();
        // No bit is required here. For input carrying only a total of 3, seen1 = 2, so devices is
        // k4.t_2.h, total is 3 and deviceLimit is 0.
        this.devices = (seen1 & 1) == 0 ? k4.t_2.h : devices;
        if ((seen1 & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen1 & 4) == 0) {
            this.deviceLimit = 0;
        } else {
            this.deviceLimit = deviceLimit;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DevicesResponse)) {
            return false;
        }
        DevicesResponse response = (DevicesResponse) o;
        List devices = response.devices;
        if (!x4.k_2.a(this.devices, devices)) {
            return false;
        }
        if (total != response.total) {
            return false;
        }
        return deviceLimit == response.deviceLimit;
    }

    @Override
    public final int hashCode() {
        // Multiplies the list hash by 31, combines total through l.j_2.b, and adds the hash of
        // deviceLimit. devices is dereferenced, so it must be non-null.
        int withDevices = devices.hashCode() * 31;
        int withTotal = l.j_2.b(this.total, withDevices, 31);
        return Integer.hashCode(deviceLimit) + withTotal;
    }

    @Override
    public final String toString() {
        return A.m_2.i(new StringBuilder("DevicesResponse(devices=").append(devices).append(", total=").append(total)
                .append(", deviceLimit="), deviceLimit, ")");
    }

    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three keys are optional, and their order sets the indexes: 0 for devices, 1 for
            // total, 2 for device_limit.
            O_2 pluginGeneratedSerialDescriptor = new O_2("space.galberix.core.api.DevicesResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("devices", true);
            pluginGeneratedSerialDescriptor.m("total", true);
            pluginGeneratedSerialDescriptor.m("device_limit", true);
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
            // Index 0 reuses the list serializer from the static array, and indexes 1 and 2 share
            // V4.B_2.a for the two int fields.
            KSerializer devicesSerializer = DevicesResponse.serializers[0];
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = devicesSerializer;
            serializers[2] = serializers[1] = V4.B_2.a;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DevicesResponse deserialize(Decoder decoder) {
            x4.k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            KSerializer[] serializers = DevicesResponse.serializers;
            List devices = null;
            int reading = 1;
            int seen = 0;
            int total = 0;
            int deviceLimit = 0;
            // Index 0 decodes the list with input.h, serializers[0] and the earlier list; indexes
            // 1 and 2 read ints with input.n; any other index throws.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            deviceLimit = input.n(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        total = input.n(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    devices = (List) input.h(descriptor, 0, serializers[0], devices);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(descriptor);
            return new DevicesResponse(seen, devices, total, deviceLimit);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DevicesResponse) o);
        }

        public final void serialize(Encoder encoder, DevicesResponse value) {
            x4.k_2.e(encoder, "encoder");
            x4.k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            DevicesResponseSerializerProvider companion = DevicesResponse.Companion;
            boolean forceDevices = output.w(descriptor);
            List devices = value.devices;
            // devices is written when output.w returns true or when x4.k_2.a finds it differs from
            // k4.t_2.h.
            if (forceDevices || !x4.k_2.a(devices, k4.t_2.h)) {
                output.r(descriptor, 0, DevicesResponse.serializers[0], devices);
            }
            boolean forceTotal = output.w(descriptor);
            int total = value.total;
            // Counts are written only when nonzero or forced, so a total of 0 is omitted and
            // decodes back to 0.
            if (forceTotal || total != 0) {
                output.h(1, total, descriptor);
            }
            boolean forceLimit = output.w(descriptor);
            int deviceLimit = value.deviceLimit;
            if (forceLimit || deviceLimit != 0) {
                output.h(2, deviceLimit, descriptor);
            }
            output.b(descriptor);
        }
    }
}
