/*
 * Coroutine entry point that runs owner.loadAll and ignores the given scope.
 */
package app.fonts

import kotlinx.coroutines.CoroutineScope

class FontLoadStarter(
    val owner: AsyncFontState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadAll()
    }
}
