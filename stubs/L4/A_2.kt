// Stand-in for the minifier's name of kotlinx.coroutines.flow.ReadonlyStateFlow (private to the library): the StateFlow it is.
package L4

import kotlinx.coroutines.flow.StateFlow

typealias A_2 = StateFlow<Any?>
