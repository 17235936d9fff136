// Stand-in for foundation's LegacyTextFieldState (internal) under an invented name: the text field's layout result and coordinates.
package app.textfield

import app.measure.LayoutCoordinates

interface TextLayoutHolder {
    fun getLayoutResult(): LayoutResultProxy?

    fun getCoordinates(): LayoutCoordinates?
}
