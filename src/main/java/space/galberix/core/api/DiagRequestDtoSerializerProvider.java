/*
 * Returns the one shared DiagRequestDto serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class DiagRequestDtoSerializerProvider {

    public final KSerializer serializer() {
        return DiagRequestDto.$serializer.INSTANCE;
    }
}
