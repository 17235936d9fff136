/*
 * Forwards serializer() to SupportMessagesResponse.Companion and adds no logic of its own.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class SupportMessagesResponseCompanion {
    public final KSerializer serializer() {
        return SupportMessagesResponse.Companion.serializer();
    }
}
