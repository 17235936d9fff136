package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer instance used for SubscriptionDto values.
 */
public final class SubscriptionDtoCompanion {
    public final KSerializer serializer() {
        return SubscriptionDto.$serializer.INSTANCE;
    }
}
