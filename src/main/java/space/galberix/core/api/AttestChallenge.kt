package space.galberix.core.api

import kotlinx.serialization.Serializable

/** A one-time challenge (Base64) to put into the key attestation. */
@Serializable
data class AttestChallenge(val challenge: String)
