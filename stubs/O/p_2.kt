// Stand-in for the minifier's name of androidx.compose.runtime.saveable.SaverKt (a = the auto saver).
package O

import androidx.compose.runtime.saveable.autoSaver

object p_2 {
    @JvmField val a = y.t_2(autoSaver())
}
