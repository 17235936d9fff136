/*
 * Supplies the shared generated GeoFile serializer through its serializer() method.
 */
package space.galberix.android;

import kotlinx.serialization.KSerializer;

public final class GeoFileCompanion {
    public final KSerializer serializer() {
        return GeoFile.$serializer.INSTANCE;
    }
}
