// Stand-in for the minifier's name of androidx.compose.material3.RippleKt (b = LocalRippleConfiguration).
package C

import F.X0_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

@OptIn(ExperimentalMaterial3Api::class)
object X_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val b = X0_2(LocalRippleConfiguration as ProvidableCompositionLocal<Any?>)
}
