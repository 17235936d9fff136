package app.fonts

/** A font of a family, as the async loader walks them. */
typealias FontItem = androidx.compose.ui.text.font.Font
