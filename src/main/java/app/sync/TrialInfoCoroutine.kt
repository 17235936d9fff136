/*
 * Fetches trial info through an authorized call; mock mode and any failure both give null.
 */
package app.sync

import space.galberix.core.api.TrialInfo

private suspend fun HomeRepository.trialInfo(isMock: Boolean): TrialInfo? {
    if (isMock) {
        return null
    }
    return runCatching { session.callWithAuth { api.getTrial() } }.getOrNull()
}
