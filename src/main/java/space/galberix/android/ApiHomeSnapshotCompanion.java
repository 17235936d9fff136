/*
 * Supplies the shared generated serializer for ApiHomeRepository$Snapshot through serializer().
 */
package space.galberix.android;

import kotlinx.serialization.KSerializer;

public final class ApiHomeSnapshotCompanion {
    public final KSerializer serializer() {
        return ApiHomeRepository$Snapshot.$serializer.INSTANCE;
    }
}
