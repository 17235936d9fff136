/*
 * Hands out the static TrialInfo.$serializer.INSTANCE as a raw KSerializer.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class TrialInfoSerializer {
    public final KSerializer serializer() {
        return TrialInfo.$serializer.INSTANCE;
    }
}
