package space.galberix.core.api

import kotlinx.serialization.Serializable

/** The attestation certificate chain, leaf first, each entry Base64. */
@Serializable
data class AttestRequest(val chain: List<String>)
