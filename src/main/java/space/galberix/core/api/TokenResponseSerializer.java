/*
 * Returns the static TokenResponse.$serializer.INSTANCE as an untyped KSerializer.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class TokenResponseSerializer {
    public final KSerializer serializer() {
        return TokenResponse.$serializer.INSTANCE;
    }
}
