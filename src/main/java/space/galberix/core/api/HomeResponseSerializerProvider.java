/*
 * Returns the shared HomeResponse serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class HomeResponseSerializerProvider {

    public final KSerializer serializer() {
        return HomeResponse.$serializer.INSTANCE;
    }
}
