// Stand-in for the minifier's name of an androidx.compose.animation.core animation state: k is the State holding its current value.
package l

import androidx.compose.runtime.State

class H_2(@JvmField val k: State<*>)
