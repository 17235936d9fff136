/*
 * Returns the shared serializer instance for AppConfig on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AppConfigSerializerProvider {

    public final KSerializer serializer() {
        return AppConfig.Serializer.INSTANCE;
    }
}
