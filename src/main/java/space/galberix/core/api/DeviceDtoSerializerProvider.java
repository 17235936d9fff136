/*
 * Returns the shared DeviceDto serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class DeviceDtoSerializerProvider {

    public final KSerializer serializer() {
        return DeviceDto.$serializer.INSTANCE;
    }
}
