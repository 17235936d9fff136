// Stand-in for the minifier's name of androidx.lifecycle.compose.LocalLifecycleOwnerKt (a = LocalLifecycleOwner).
package u1

import androidx.lifecycle.compose.LocalLifecycleOwner

object i_2 {
    @JvmField val a = LocalLifecycleOwner
}
