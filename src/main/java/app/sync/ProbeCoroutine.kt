/*
 * Calls getSubscriptionStatus when kind is 1; any other kind, such as 0, calls requestDiagnostics.
 */
package app.sync

internal class ProbeCoroutine(
    private val repository: AppRepository,
    private val kind: Int,
) {
    suspend operator fun invoke() = when (kind) { 1 -> repository.api.getSubscriptionStatus(); else -> repository.api.requestDiagnostics() }
}
