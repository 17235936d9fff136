/*
 * Runs one API request picked by an integer entry point and returns its result untyped, so callers
 * must know which type each number yields.
 */
package app.sync

import okhttp3.RequestBody.Companion.toRequestBody

internal class ApiRequestCoroutine(private val repository: HomeRepository, private val entryPoint:Int) {
    suspend operator fun invoke(): Any? {
        val api = repository.api
        // Entry points 1, 5, 9, 13, 14 and 15 all call isAdmin; any value outside 0 to 15,
        // negatives included, falls through to getAccess.
        return when (entryPoint) {
            0 -> {
                val deviceKey = repository.currentDevice.deviceKey
                api.executeRequest("cabinet/subscription/trial", true, { it.post(api.buildJsonBody(mapOf("hwid" to deviceKey)).toRequestBody(app.network.ApiClient.JSON_MEDIA_TYPE)) })
                // Case 0 discards the trial request's response and returns Unit.
                Unit
            }
            1 -> api.isAdmin()
            2 -> api.getAttestChallenge()
            3 -> api.getDevices()
            4 -> api.getAttestChallenge()
            5 -> api.isAdmin()
            6 -> api.getSubscriptionStatus()
            7 -> api.getAttestChallenge()
            8 -> repository.loadPromoOffer()
            9 -> api.isAdmin()
            10 -> api.getPromoOffers()
            11 -> api.getAttestChallenge()
            12 -> api.getSubscriptionStatus()
            13 -> api.isAdmin()
            14 -> api.isAdmin()
            15 -> api.isAdmin()
            else -> api.getAccess()
        }
    }
}
