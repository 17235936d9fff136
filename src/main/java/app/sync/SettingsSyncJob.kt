/*
 * Forwards user changes from the session flow to the repository, including null on sign-out.
 */
package app.sync

class SettingsSyncJob(private val container: AppRepository) {
    suspend operator fun invoke() {
        // Seeding from the current value stops the first collected emission from counting as a
        // change.
        var lastUserId = container.authStore.session.value?.userId
        // Reacts only when the signed-in user changes.
        container.authStore.session.collect { session ->
            val userId = session?.userId
            if (userId != lastUserId) {
                lastUserId = userId
                container.onUserChanged(userId)
            }
        }
    }
}
