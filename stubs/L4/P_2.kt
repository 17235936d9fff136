// Stand-in for the minifier's name of kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl).
package L4

import kotlinx.coroutines.flow.MutableStateFlow

typealias P_2 = MutableStateFlow<Any?>
