// Stand-in for the minifier's name of androidx.compose.runtime.ProduceStateScope (of any value).
package F

import androidx.compose.runtime.ProduceStateScope

interface o0_2 : ProduceStateScope<Any?>
