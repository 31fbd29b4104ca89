/*
 * Captures every argument of a text field's decoration as properties. When invoked, it forwards
 * them unchanged to TextFieldDecorationBox, so the decoration can be stored and called later as a
 * composable lambda. It does no work of its own; colors, focus handling and layout all happen
 * inside TextFieldDecorationBox.
 */
package ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import decoration.TextFieldDecorationBox

internal class TextFieldContentLambda(
    val value: String,
    val innerTextField: @Composable () -> Unit,
    val visualTransformation: VisualTransformation,
    val label: @Composable (() -> Unit)?,
    val placeholder: @Composable (() -> Unit)?,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val singleLine: Boolean,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val paddingValues: PaddingValues,
    val colors: TextFieldColors
) {

    @Composable
    operator fun invoke() {
        // The arguments are positional, so they must stay in exactly the order
        // TextFieldDecorationBox declares its parameters. Swapping two of the same type, such as
        // label and placeholder or singleLine and enabled, would still compile.
        TextFieldDecorationBox(
            this.value,
            this.innerTextField,
            this.visualTransformation,
            this.label,
            this.placeholder,
            this.leadingIcon,
            this.trailingIcon,
            this.singleLine,
            this.enabled,
            this.isError,
            this.interactionSource,
            this.paddingValues,
            this.colors
        )
    }
}
