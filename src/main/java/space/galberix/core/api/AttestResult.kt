package space.galberix.core.api

import kotlinx.serialization.Serializable

/** Whether the server accepted the attestation; reason says why not. */
@Serializable
data class AttestResult(val attested: Boolean = false, val reason: String? = null)
