/*
 * Passes the owner's panel state and the attempt number to AnimatedPanel.animateTo.
 */
package app.auth

import app.qrscan.AnimatedPanel

class TokenFetchJob(
    private val owner: Owner,
    private val attempt: Int,
) {
    suspend fun run() {
        AnimatedPanel.animateTo(owner.panel.state, attempt)
    }
}
