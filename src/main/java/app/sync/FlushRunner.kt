/*
 * Invoking it forwards the stored tag to the session manager's confirmLink.
 */
package app.sync

import app.session.SessionManager

class FlushRunner(
    private val service: SessionManager,
    private val tag: String
) {
    suspend operator fun invoke() {
        service.confirmLink(tag)
    }
}
