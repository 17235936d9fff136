/*
 * Hands out the static UserDto.$serializer.INSTANCE as a raw KSerializer.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class UserDtoSerializer {
    public final KSerializer serializer() {
        return UserDto.$serializer.INSTANCE;
    }
}
