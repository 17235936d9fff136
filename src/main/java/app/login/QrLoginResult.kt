package app.login

import space.galberix.core.api.PairInspectResponse

/** A confirmed QR login: the device that asks to sign in, with the pairing code and the digits entered. */
data class QrLoginResult(val device: PairInspectResponse, val code: String, val digits: String)
