/*
 * Provides two fixed leading elements for a chip as shared instances chosen by mode: a chatbot
 * icon or a small gradient dot. The constructor is private, so ICON_CHIP and GRADIENT_CHIP are the
 * only values, and invoke takes a RowScope so it fits a row content slot.
 */
package app.chat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources.ResourceHelpers
import com.cytero.rolechat.R

class ChipContentLambda private constructor(
    private val mode: Int
) {
    @Composable
    operator fun invoke(content: RowScope) {
        // Only mode 0 gets the icon; every other mode, here just GRADIENT_CHIP's 1, draws the dot.
        when (mode) {
            0 -> {
                Icon(
                    painter = ResourceHelpers.loadVectorPainter(R.drawable.ic_chatbot),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            else -> {
                // A 9 dp box whose background is clipped to CircleShape and filled with a two-stop
                // vertical gradient.
                Box(
                    modifier = Modifier
                        .size(9.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFF10FF10),
                                    Color(0xFF00CA00)
                                )
                            ),
                            shape = CircleShape
                        )
                )
            }
        }
    }

    companion object {
        @JvmField
        val ICON_CHIP = ChipContentLambda(0)

        @JvmField
        val GRADIENT_CHIP = ChipContentLambda(1)
    }
}
