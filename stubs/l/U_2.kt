// Stand-in for the minifier's name of compose animation-core's SpringSpec<Float>: is it.
package l

typealias U_2 = androidx.compose.animation.core.SpringSpec<Float>
