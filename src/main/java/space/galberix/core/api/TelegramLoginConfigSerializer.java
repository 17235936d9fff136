/*
 * serializer() returns the static TelegramLoginConfig.$serializer.INSTANCE as a raw KSerializer.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class TelegramLoginConfigSerializer {
    public final KSerializer serializer() {
        return TelegramLoginConfig.$serializer.INSTANCE;
    }
}
