/*
 * Gets the AttestRequest serializer from its companion object on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AttestRequestSerializerProvider {

    public final KSerializer serializer() {
        return AttestRequest.Companion.serializer();
    }
}
