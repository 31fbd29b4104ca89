/*
 * Holds a text field's slots, colors and flags, and on each invoke wraps the label, placeholder
 * and icons in Decoration with their colors and text styles before handing everything to
 * TextFieldLayout. The caller passes the per-frame values: labelProgress drives the label's text
 * style, contentColor and containerColor color the label, and horizontalPadding is the
 * placeholder's alpha. Any slot given as null stays null, so TextFieldLayout leaves that slot out.
 */
package ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp

internal class TextFieldDecorationLambda(
    val label: @Composable (() -> Unit)?,
    val placeholder: @Composable (() -> Unit)?,
    val value: String,
    val colors: TextFieldColors,
    val enabled: Boolean,
    val focused: Boolean,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val innerTextField: @Composable () -> Unit,
    val singleLine: Boolean,
    val paddingValues: PaddingValues,
    val showLabel: Boolean
)  {

    @Composable
    operator fun invoke(
        labelProgress: Float,
        containerColor: Color,
        contentColor: Color,
        horizontalPadding: Float
    ) {
        // Stays null when no label was given, so TextFieldLayout emits no "Label" child.
        val decoratedLabel: @Composable (() -> Unit)? = this.label?.let {
            @Composable {
                // At labelProgress 0 the style is subtitle1, at 1 it is caption, and at 0.5 it
                // lies halfway between them (for example, the font size midway). When showLabel is
                // true, the style's color is replaced with containerColor; otherwise it keeps its
                // own color.
                val labelTextStyle = lerp(
                    MaterialTheme.typography.subtitle1,
                    MaterialTheme.typography.caption,
                    labelProgress
                ).let { style -> if (this.showLabel) style.copy(color = containerColor) else style }
                Decoration(contentColor = contentColor, typography = labelTextStyle, content = it)
            }
        }
        // The placeholder is only shown for empty text while it is still visible
        val decoratedPlaceholder: @Composable ((Modifier) -> Unit)? =
            if (this.placeholder != null && this.value.length == 0 && horizontalPadding > 0f) {
                // The modifier comes from TextFieldLayout and carries the "Hint" id and padding.
                // horizontalPadding is used as the alpha, so 0.5 draws the placeholder half
                // transparent.
                @Composable { modifier ->
                    Box(modifier.alpha(horizontalPadding)) {
                        Decoration(
                            contentColor = this.colors.placeholderColor(this.enabled).value,
                            typography = MaterialTheme.typography.subtitle1,
                            content = this.placeholder
                        )
                    }
                }
            } else null
        // The icon colors are resolved once per invoke from enabled and focused, then captured by
        // the icon lambdas below.
        val leadingIconColor = this.colors.leadingIconColor(this.enabled, this.focused).value
        val decoratedLeading: @Composable (() -> Unit)? = this.leadingIcon?.let {
            @Composable {
                Decoration(contentColor = leadingIconColor, content = it)
            }
        }
        val trailingIconColor = this.colors.trailingIconColor(this.enabled, this.focused).value
        val decoratedTrailing: @Composable (() -> Unit)? = this.trailingIcon?.let {
            @Composable {
                Decoration(contentColor = trailingIconColor, content = it)
            }
        }
        // Layout starts from a plain Modifier; the sizing and placement of the slots is left to
        // TextFieldLayout's measure policy.
        TextFieldLayout(
            modifier = Modifier,
            textField = this.innerTextField,
            label = decoratedLabel,
            placeholder = decoratedPlaceholder,
            leadingIcon = decoratedLeading,
            trailingIcon = decoratedTrailing,
            singleLine = this.singleLine,
            labelProgress = labelProgress,
            paddingValues = this.paddingValues
        )
    }
}
