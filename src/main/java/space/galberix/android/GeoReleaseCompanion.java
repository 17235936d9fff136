/*
 * Supplies the shared generated GeoRelease serializer through its serializer() method.
 */
package space.galberix.android;

import kotlinx.serialization.KSerializer;

public final class GeoReleaseCompanion {
    public final KSerializer serializer() {
        return GeoRelease.$serializer.INSTANCE;
    }
}
