/*
 * Adapts AnimatedDots into a stored composable function object: the modifier, border width, border
 * color and both paddings are captured at construction and handed over on every invoke.
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.shared.AnimatedDots

internal class BorderUpdateLambda(
    private val modifier: Modifier,
    private val borderWidth: Float,
    private val borderColor: Long,
    private val startPadding: Float,
    private val endPadding: Float,
    private val changedFlags: Int,
    private val forcedFlags: Int
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Named arguments keep the three Float values, borderWidth and the two paddings, from
        // being swapped.
        AnimatedDots(
            modifier = modifier,
            borderWidth = borderWidth,
            borderColor = borderColor,
            startPadding = startPadding,
            endPadding = endPadding
        )
    }
}
