/*
 * Holds the arguments of one PainterIcon call with its changed masks, so invoking it with a
 * Composer runs PainterIcon again with the same values; the Int passed to invoke is ignored.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.compose.ComposeUtils

class ComposableRecomposeLambda(
    val state: StateHolderRef,
    val text: String,
    val textStyle: Modifier,
    val keyboardOptions: KeyboardOptionsRef,
    val interactionSource: InteractionSourceRef,
    val width: Float,
    val colors: ColorsRef,
    val changed: Int,
    val changedDefault: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(value: Composer, p1: Int) {
        // The Composer is kept as composition because the next line reuses the name value for the
        // flags.
        val composition = value
        // Bit 0 of the captured changed mask is set before ComposeUtils.updateChangedFlags, while
        // changedDefault is passed on unchanged as block.
        val value = ComposeUtils.updateChangedFlags(changed or 1)
        PainterIcon(
            state = state,
            text = text,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
            width = width,
            colors = colors,
            composition = composition,
            value = value,
            block = changedDefault
        )
    }
}
