// Stand-in for the minifier's name of androidx.compose.runtime.saveable.Saver (new t_2(save, restore) = Saver(save, restore)): hands on to the real saver.
package y

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class t_2(@JvmField val s: Saver<Any?, Any>) : Saver<Any?, Any> by s {
    constructor(save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?) : this(Saver(save, restore))
}
