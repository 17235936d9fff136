/*
 * Forwards serializer() to SupportUnreadResponse.Companion and adds no logic of its own.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class SupportUnreadResponseCompanion {
    public final KSerializer serializer() {
        return SupportUnreadResponse.Companion.serializer();
    }
}
