@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fenrino

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as L_2
import androidx.compose.ui.graphics.Brush as O_2
import androidx.compose.ui.graphics.ShaderBrush as r

/**
 * Holds the brush, topLeft and size fixed, so each draw reuses them unchanged.
 */
class DrawContentBlock(
    brush: r,
    private val topLeft: Long,
    private val size: Long,
) : (L_2) -> Unit {

    private val brush: O_2 = brush

    override fun invoke(block: L_2) {
        block.drawContent()
        block.drawRect(brush, Offset(topLeft), Size(size), blendMode = BlendMode.DstIn)
    }
}
