/*
 * Returns the one shared PairInspectResponse serializer instance on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class PairInspectResponseSerializerProvider {

    public final KSerializer serializer() {
        return PairInspectResponse.$serializer.INSTANCE;
    }
}
