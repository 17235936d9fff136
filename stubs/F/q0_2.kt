// Stand-in for the minifier's name of androidx.compose.runtime.ProvidedValue: holds the real one.
package F

import androidx.compose.runtime.ProvidedValue

class q0_2(@JvmField val v: ProvidedValue<*>)
