/*
 * Returns the one shared HomeButtonDto serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class HomeButtonDtoSerializerProvider {

    public final KSerializer serializer() {
        return HomeButtonDto.$serializer.INSTANCE;
    }
}
