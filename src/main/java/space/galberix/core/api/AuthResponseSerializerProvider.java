/*
 * Gets the AuthResponse serializer from its companion object on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AuthResponseSerializerProvider {

    public final KSerializer serializer() {
        return AuthResponse.Companion.serializer();
    }
}
