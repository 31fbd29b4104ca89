/*
 * Captures the arguments of a text-field composable together with an InputViewModel. Whenever the
 * object is invoked as a composable, it hands seventeen of those values to b_2.w in the order they
 * are declared.
 */
package app.chat.compose

import androidx.compose.foundation.interaction.MutableInteractionSource as l_2
import M.f0_2
import M.g0_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

internal class TextFieldRecomposeLambda(
    private val modifier: Modifier,
    private val state: InputViewModel,
    private val value: String,
    private val label: String?,
    private val enabled: Boolean,
    private val textStyle: TextStyle,
    private val labelStyle: TextStyle,
    private val colors: g0_2,
    private val shape: f0_2,
    private val maxLength: Int?,
    private val alignment: Alignment,
    private val contentPadding: PaddingValues,
    private val containerShape: Shape,
    private val interactionSource: l_2,
    private val borderWidth: Float,
    private val focusedBorderColor: Long,
    private val unfocusedBorderColor: Long,
    private val changedFlags: Int,
    private val changedFlagsTwo: Int,
    private val extraFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The call is positional, so this list must follow the parameter order of b_2.w.
        // Exchanging focusedBorderColor with unfocusedBorderColor, or textStyle with labelStyle,
        // would still compile but would pass the wrong values.
        b_2.w(
            modifier,
            state,
            value,
            label,
            enabled,
            textStyle,
            labelStyle,
            colors,
            shape,
            maxLength,
            alignment,
            contentPadding,
            containerShape,
            interactionSource,
            borderWidth,
            focusedBorderColor,
            unfocusedBorderColor
        )
    }
}
