/*
 * Forwards serializer() to TelegramLinkStatus.Companion and adds no logic of its own.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class TelegramLinkStatusCompanion {
    public final KSerializer serializer() {
        return TelegramLinkStatus.Companion.serializer();
    }
}
