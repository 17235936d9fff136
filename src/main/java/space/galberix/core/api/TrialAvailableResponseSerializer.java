/*
 * serializer() returns the static TrialAvailableResponse.$serializer.INSTANCE as a KSerializer.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class TrialAvailableResponseSerializer {
    public final KSerializer serializer() {
        return TrialAvailableResponse.$serializer.INSTANCE;
    }
}
