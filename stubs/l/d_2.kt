// Stand-in for the minifier's name of androidx.compose.animation.core.Animatable: holds the real one (d = value).
package l

import androidx.compose.animation.core.Animatable

class d_2(@JvmField val s: Animatable<*, *>) {
    fun d(): Any? = s.value
}
