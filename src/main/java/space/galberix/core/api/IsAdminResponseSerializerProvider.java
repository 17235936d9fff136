/*
 * Returns the one shared IsAdminResponse serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class IsAdminResponseSerializerProvider {

    public final KSerializer serializer() {
        return IsAdminResponse.$serializer.INSTANCE;
    }
}
