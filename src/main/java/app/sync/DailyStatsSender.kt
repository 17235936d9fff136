/*
 * Sends one daily-stats request for the given day through the repository API.
 */
package app.sync

class DailyStatsSender(private val container: AppRepository) {
    suspend operator fun invoke(day: String) {
        container.api.executeRequest("cabinet/app/v1/daily-stats", true, RequestBodyFactory(day, 1))
    }
}
