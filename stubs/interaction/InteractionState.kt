// Stand-in for an invented readable name of androidx.compose.foundation.interaction.MutableInteractionSource (made by
// its factory function): hands on to a real one.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionState : MutableInteractionSource by MutableInteractionSource()
