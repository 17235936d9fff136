// Stand-in for the collector of material3's animateElevation: keeps the interactions still in progress in a list.
package app.anim

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

// kind is the minifier's case id of the merged lambda class; only this case is used.
class InteractionListCollector(val kind: Int, val store: SnapshotStateList<Interaction>) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter -> store.add(value)
            is HoverInteraction.Exit -> store.remove(value.enter)
            is FocusInteraction.Focus -> store.add(value)
            is FocusInteraction.Unfocus -> store.remove(value.focus)
            is PressInteraction.Press -> store.add(value)
            is PressInteraction.Release -> store.remove(value.press)
            is PressInteraction.Cancel -> store.remove(value.press)
            is DragInteraction.Start -> store.add(value)
            is DragInteraction.Stop -> store.remove(value.start)
            is DragInteraction.Cancel -> store.remove(value.start)
        }
    }
}
