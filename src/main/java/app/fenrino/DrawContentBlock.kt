/*
 * Masks drawn content with a brush. It draws the content first, then paints the brush over one
 * rectangle with DstIn, so inside that rectangle the content keeps only the brush's alpha. The
 * file-level suppression lets it build Offset and Size from packed Long values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fenrino

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush as r

class DrawContentBlock(
    brush: r,
    private val topLeft: Long,
    private val size: Long,
) : (ContentDrawScope) -> Unit {

    private val brush: Brush = brush

    override fun invoke(block: ContentDrawScope) {
        block.drawContent()
        // DstIn scales the pixels already drawn by the brush's alpha. Pixels outside the rectangle
        // stay as drawn.
        block.drawRect(brush, Offset(topLeft), Size(size), blendMode = BlendMode.DstIn)
    }
}
