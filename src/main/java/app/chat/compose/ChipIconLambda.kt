/*
 * Draws a vector drawable resource as an icon with the stored modifier and tint, for use in a
 * RowScope content slot; it has no content description, so accessibility services skip it.
 */
package app.chat.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.resources.ResourceHelpers

class ChipIconLambda(
    private val iconRes: Int,
    private val modifier: Modifier,
    private val tint: Color
) {
    @Composable
    operator fun invoke(content: RowScope) {
        Icon(
            painter = ResourceHelpers.loadVectorPainter(iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }
}
