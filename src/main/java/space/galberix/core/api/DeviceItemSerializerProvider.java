/*
 * Returns the shared DeviceItem serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class DeviceItemSerializerProvider {

    public final KSerializer serializer() {
        return DeviceItem.$serializer.INSTANCE;
    }
}
