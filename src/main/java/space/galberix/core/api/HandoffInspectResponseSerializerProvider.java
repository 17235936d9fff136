/*
 * Returns the one shared HandoffInspectResponse serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class HandoffInspectResponseSerializerProvider {

    public final KSerializer serializer() {
        return HandoffInspectResponse.$serializer.INSTANCE;
    }
}
