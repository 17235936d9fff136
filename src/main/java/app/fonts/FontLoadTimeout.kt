/*
 * Body of the timed block in loadWithTimeout; it loads the font through the owner's fontLoader and
 * ignores scope.
 */
package app.fonts

import kotlinx.coroutines.CoroutineScope

class FontLoadTimeout(
    val owner: AsyncFontState,
    val arg: FontItem,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return owner.fontLoader.load(arg)
    }
}
