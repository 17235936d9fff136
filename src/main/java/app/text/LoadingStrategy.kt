package app.text

import androidx.compose.ui.text.font.FontLoadingStrategy

/** Tells a font's loading strategy by its value (0 blocking, 1 optional local, 2 async). */
object LoadingStrategy {
    fun matches(strategy: FontLoadingStrategy, value: Int): Boolean = strategy.value == value
}
