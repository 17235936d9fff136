/*
 * Returns the shared LinkResult serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class LinkResultSerializerProvider {

    public final KSerializer serializer() {
        return LinkResult.$serializer.INSTANCE;
    }
}
