/*
 * Gets the AttestChallenge serializer from its companion object on each call.
 */
package space.galberix.core.api;

import kotlinx.serialization.KSerializer;

public final class AttestChallengeSerializerProvider {

    public final KSerializer serializer() {
        return AttestChallenge.Companion.serializer();
    }
}
