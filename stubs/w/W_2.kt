// Stand-in for the minifier's name of compose foundation's KeyboardActions: is it.
package w

typealias W_2 = androidx.compose.foundation.text.KeyboardActions
