// Stand-in for the minifier's name of androidx.compose.foundation.text.BasicTextFieldKt (b = BasicTextField for a String): a composable handing on to it (keyboard options real or as app.ui.material.FieldOptions).
package w

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        value: String,
        onValueChange: (String) -> Any?,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: Any? = TextStyle.Default,
        keyboardOptions: Any? = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        visualTransformation: VisualTransformation? = VisualTransformation.None,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Any? = null,
        decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null,
    ) {
        // Null arguments fall back to the library defaults here, and a keyboardOptions value that
        // is neither FieldOptions nor KeyboardOptions quietly becomes KeyboardOptions.Default,
        // whereas BasicTextField takes these parameters as non-null, typed values.
        BasicTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = app.theme.H_2.style(textStyle) ?: TextStyle.Default,
            keyboardOptions = (keyboardOptions as? app.ui.material.FieldOptions)?.k ?: keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = onTextLayout ?: {},
            interactionSource = interactionSource,
            cursorBrush = Y.S_2.brush(cursorBrush) ?: SolidColor(Color.Black),
            decorationBox = decorationBox ?: @Composable { innerTextField -> innerTextField() },
        )
    }
}
