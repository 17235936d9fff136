package app.sync

import app.network.ApiClient
import app.session.SessionManager
import space.galberix.core.api.PairInspectResponse

/** Checks a QR login code with the digits shown on the new device, on the signed-in phone. */
class QrLoginRepository(private val api: ApiClient, private val session: SessionManager) {
    suspend fun confirmCode(code: String, digits: String): PairInspectResponse =
        session.callWithAuth { api.inspectPairing(code, digits) }
}
