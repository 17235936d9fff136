/*
 * Collects every interaction the source emits into the snapshot list, so the list tracks the
 * source for as long as the calling coroutine runs.
 */
package app.anim

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** Job который собирает `source.interactions` в `store` через коллектор. */
internal suspend fun CoroutineScope.CollectAndRunJob(
    source: MutableInteractionSource,
    store: SnapshotStateList<Interaction>,
) {
    // Suspends here until the coroutine is cancelled.
    source.interactions.collect(InteractionListCollector(0, store))
}
