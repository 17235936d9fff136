/*
 * Returns the single ReleaseInfo.Serializer instance through serializer().
 */
package space.galberix.android;

import kotlinx.serialization.KSerializer;

public final class ReleaseInfoCompanion {
    public final KSerializer serializer() {
        return ReleaseInfo.Serializer.INSTANCE;
    }
}
