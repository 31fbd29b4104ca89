/*
 * Stores the arguments for ButtonComponents.ResourceButton and passes eleven of them,
 * positionally, each time the object is invoked as a composable.
 */
package app.chat.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Brush

internal class ChipRecomposeLambda(
    private val modifier: Modifier,
    private val variant: Int,
    private val textStyle: TextStyle,
    private val colors: Brush,
    private val shape: RoundedCornerShape,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val contentColor: Long,
    private val onClick: () -> Unit,
    private val timestamp: Long?,
    private val changedFlags: Int,
    private val forcedFlags: Int,
    private val extraFlags: Int
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // enabled, selected and pressed are all Boolean, and contentColor and timestamp are both
        // Long-based, so only their order tells them apart. This order must match ResourceButton's
        // parameter list.
        ButtonComponents.ResourceButton(
            modifier,
            variant,
            textStyle,
            colors,
            shape,
            enabled,
            selected,
            pressed,
            contentColor,
            onClick,
            timestamp
        )
    }
}
