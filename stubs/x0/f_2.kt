// Stand-in for the minifier's boxed androidx.compose.ui.semantics.Role (new f_2(0) = Role.Button): role() gives the real one; semantics.SemanticRole is its invented name.
package x0

import androidx.compose.ui.semantics.Role

open class f_2(@JvmField val a: Int) {
    fun role(): Role = when (a) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }

    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a

    override fun hashCode(): Int = a
}
