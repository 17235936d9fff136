// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusRequesterModifierKt (a = focusRequester).
package androidx.compose.ui.focus

import R.o_2
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, requester: Any): o_2 =
        o_2.of(modifier.focusRequester(if (requester is W.o_2) requester.r else requester as FocusRequester))
}
