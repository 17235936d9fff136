// Stand-in for the minifier's name of androidx.compose.ui.Modifier: wraps a real modifier and answers for it (e = then).
package R

import androidx.compose.ui.Modifier

open class o_2 protected constructor(@JvmField val m: Modifier) : Modifier by m {
    fun e(other: Modifier): o_2 = of(m.then(unwrap(other)))

    override fun then(other: Modifier): Modifier = of(m.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = if (other is o_2) other.m == m else m == other

    override fun hashCode(): Int = m.hashCode()

    override fun toString(): String = m.toString()

    companion object {
        @JvmStatic
        fun of(m: Modifier): o_2 = m as? o_2 ?: o_2(m)

        @JvmStatic
        fun unwrap(m: Modifier): Modifier = if (m is o_2) m.m else m
    }
}
