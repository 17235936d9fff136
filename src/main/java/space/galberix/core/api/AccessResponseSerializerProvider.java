/*
 * Returns the one shared serializer instance for AccessResponse on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AccessResponseSerializerProvider {

    public final KSerializer serializer() {
        return AccessResponse.Serializer.INSTANCE;
    }
}
