/*
 * Gets the AppFeatures serializer from its companion object on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AppFeaturesSerializerProvider {

    public final KSerializer serializer() {
        return AppFeatures.Companion.serializer();
    }
}
