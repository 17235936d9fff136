/*
 * Returns the one shared DevicesResponse serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class DevicesResponseSerializerProvider {

    public final KSerializer serializer() {
        return DevicesResponse.$serializer.INSTANCE;
    }
}
