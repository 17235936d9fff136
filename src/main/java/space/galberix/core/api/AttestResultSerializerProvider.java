/*
 * Gets the AttestResult serializer from its companion object on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AttestResultSerializerProvider {

    public final KSerializer serializer() {
        return AttestResult.Companion.serializer();
    }
}
