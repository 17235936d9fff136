/*
 * Carries five device strings and converts them to and from structured input through the nested
 * $serializer, which uses the keys device_key, platform, device_model, os_version and app_version.
 * Decoding gathers the values into locals and records each key it sees as a bit in a mask. It then
 * hands both to the seen1 constructor, which applies the defaults for missing keys. Encoding
 * always writes device_key and writes each other field only when it differs from its default or
 * when output.w returns true. Equality, hashing and the text form all cover the five fields.
 */
package space.galberix.core.api;

import T2.b4_2;

import V4.O_2;
import V4.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DeviceDto {
    /**
     * Shared provider whose serializer() the static serializer() below returns.
     */
    public static final DeviceDtoSerializerProvider Companion = new DeviceDtoSerializerProvider();
    public static KSerializer<DeviceDto> serializer() { return Companion.serializer(); }

    public final String deviceKey;

    /** Defaults to "android" when absent from the input. */
    public final String platform;

    public final String deviceModel;

    public final String osVersion;

    public final String appVersion;
    
    /**
     * Builds a value in code: appVersion is fixed to the built-in string instead of being taken as
     * an argument, and no field is checked for null.
     */
    public DeviceDto(String deviceKey, String platform, String deviceModel, String osVersion) {
        super();
        this.deviceKey = deviceKey;
        this.platform = platform;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.appVersion = "2.1.6";
    }
    
    // Used by the serializer; each bit of seen1 marks a field that was present.
    public DeviceDto(int seen1, String deviceKey, String platform, String deviceModel, String osVersion, String appVersion) {
        super();
        // Bit 0 (device_key) is required: when it is clear, V4.M_2.e receives the mask and the
        // descriptor, and construction never reaches the assignments.
        if ((seen1 & 1) == 0) {
            V4.M_2.e(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceKey = deviceKey;
        // For input holding only device_key and os_version, seen1 = 1 | 8 = 9. Then platform
        // becomes "android", deviceModel and appVersion stay null, and osVersion keeps the decoded
        // value.
        if ((seen1 & 2) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
        if ((seen1 & 4) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        if ((seen1 & 8) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        // A missing app_version yields null here, whereas the four-argument constructor always
        // fills appVersion in.
        if ((seen1 & 16) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
    }
    
    /**
     * Compares all five fields pairwise with x4.k_2.a and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceDto)) {
            return false;
        }
        DeviceDto dto = (DeviceDto) o;
        String deviceKey = dto.deviceKey;
        if (!x4.k_2.a(this.deviceKey, deviceKey)) {
            return false;
        }
        if (!x4.k_2.a(platform, dto.platform)) {
            return false;
        }
        if (!x4.k_2.a(deviceModel, dto.deviceModel)) {
            return false;
        }
        if (!x4.k_2.a(osVersion, dto.osVersion)) {
            return false;
        }
        if (!x4.k_2.a(appVersion, dto.appVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds deviceKey, then platform through g4.a_2.e, then the three nullable strings with a
     * factor of 31 each, a null counting as 0. deviceKey is dereferenced directly, so it must be
     * non-null here, and the field set must stay in step with equals.
     */
    @Override
    public final int hashCode() {
        int withPlatform = g4.a_2.e(deviceKey.hashCode() * 31, 31, platform);
        String deviceModel = this.deviceModel;
        int withModel = (withPlatform + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        String osVersion = this.osVersion;
        int withOs = (withModel + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String appVersion = this.appVersion;
        return withOs + (appVersion != null ? appVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return A.m_2.k(new StringBuilder("DeviceDto(deviceKey=").append(deviceKey).append(", platform=").append(platform)
                .append(", deviceModel=").append(deviceModel).append(", osVersion=").append(osVersion).append(", appVersion="), appVersion, ")");
    }
    
    /**
     * Serializer for DeviceDto; its single INSTANCE holds the descriptor that the static block
     * builds once.
     */
    @j4.c_2
    public static final class $serializer implements V4.w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        static {
            // The order of these calls fixes the field indexes that deserialize and serialize rely
            // on, 0 for device_key through 4 for app_version, so reordering them shifts every
            // index.
            O_2 pluginGeneratedSerialDescriptor = new O_2("space.galberix.core.api.DeviceDto", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.m("device_key", false);
            pluginGeneratedSerialDescriptor.m("platform", true);
            pluginGeneratedSerialDescriptor.m("device_model", true);
            pluginGeneratedSerialDescriptor.m("os_version", true);
            pluginGeneratedSerialDescriptor.m("app_version", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return V4.M_2.b;
        }
        
        /**
         * The first two entries are the plain string serializer, for deviceKey and platform. The
         * last three go through b4_2.l, matching the three fields that may hold null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            kotlinx.serialization.internal.StringSerializer stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, b4_2.l(stringSerializer), b4_2.l(stringSerializer), b4_2.l(stringSerializer)};
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public final DeviceDto deserialize(Decoder decoder) {
            x4.k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.a_2 input = new U4.a_2(decoder.beginStructure(descriptor));
            int seen = 0;
            String deviceKey = null;
            String platform = null;
            String deviceModel = null;
            String osVersion = null;
            String appVersion = null;
            int reading = 1;
            // Loops until input.u returns -1. Each known index stores its value and ORs in bit 1,
            // 2, 4, 8 or 0x10, and any index outside 0 to 4 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.u(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new kotlinx.serialization.UnknownFieldException(index);
                                    }
                                    // Indexes 2 to 4 are read with input.c, the string serializer
                                    // and the current local, while device_key and platform use
                                    // input.k.
                                    appVersion = (String) input.c(descriptor, 4, Z_2.a, appVersion);
                                    seen |= 0x10;
                                    continue;
                                }
                                osVersion = (String) input.c(descriptor, 3, Z_2.a, osVersion);
                                seen |= 8;
                                continue;
                            }
                            deviceModel = (String) input.c(descriptor, 2, Z_2.a, deviceModel);
                            seen |= 4;
                            continue;
                        }
                        platform = input.k(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    deviceKey = input.k(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the value is built, so the mask passed on covers
            // every key that was read.
            input.b(descriptor);
            return new DeviceDto(seen, deviceKey, platform, deviceModel, osVersion, appVersion);
        }
        
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceDto) o);
        }
        
        /**
         * Writes the fields in index order and ends the structure with output.b.
         */
        public final void serialize(Encoder encoder, DeviceDto value) {
            x4.k_2.e(encoder, "encoder");
            x4.k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            U4.b_2 output = new U4.b_2(encoder.beginStructure(descriptor));
            // device_key is written unconditionally, in line with its bit being required on
            // decode.
            output.A(descriptor, 0, value.deviceKey);
            boolean forcePlatform = output.w(descriptor);
            String platform = value.platform;
            // For example, a platform of "web" is written, while "android" is skipped unless
            // output.w returns true and comes back through the seen1 default on decode.
            if (forcePlatform || !x4.k_2.a(platform, "android")) {
                output.A(descriptor, 1, platform);
            }
            boolean forceModel = output.w(descriptor);
            String deviceModel = value.deviceModel;
            // Each nullable field is written when output.w returns true or the value is non-null;
            // a null that is left out decodes back to null.
            if (forceModel || deviceModel != null) {
                output.B(descriptor, 2, Z_2.a, deviceModel);
            }
            boolean forceOs = output.w(descriptor);
            String osVersion = value.osVersion;
            if (forceOs || osVersion != null) {
                output.B(descriptor, 3, Z_2.a, osVersion);
            }
            boolean forceAppVersion = output.w(descriptor);
            String appVersion = value.appVersion;
            if (forceAppVersion || appVersion != null) {
                output.B(descriptor, 4, Z_2.a, appVersion);
            }
            output.b(descriptor);
        }
    }
}
