/*
 * Draws five stroked shapes with a gradient brush through canvas.P, each with a larger radius and
 * a lower or equal alpha.
 */
package app.chat.onboarding

import androidx.compose.ui.geometry.Offset as c_2
import androidx.compose.ui.graphics.LinearGradient as D_2
import n0.K_2
import androidx.compose.ui.graphics.Color as u_2
import androidx.compose.ui.graphics.drawscope.DrawScope as d_2
import androidx.compose.ui.graphics.drawscope.Stroke as h_2

class BarChartDrawer : (d_2) -> Unit {
    override fun invoke(canvas: d_2) {
        val startX = canvas.g0(100)
        val step = canvas.g0(20)
        val barHeightFactors = listOf(0.5F, 0.4F, 0.4F, 0.2F, 0.2F)
        // i runs 1 to 5 and reads barHeightFactors[i - 1], so the upper bound must stay one more
        // than the list size. For example, i = 1 gives radius step + startX and alpha 0.5, and i =
        // 5 gives 5 * step + startX and alpha 0.2.
        for (i in 1 until 6) {
            val gradientColors = listOf(
                u_2(K_2.d(0xFF492B6E)),
                u_2(K_2.d(0xFF7151FF)),
                u_2(K_2.d(0xFF492B6E)),
            )
            canvas.P(
                brush = D_2(gradientColors, null, c_2.b, c_2.c, 0),
                radius = i * step + startX,
                alpha = barHeightFactors[i - 1],
                style = h_2(width = canvas.g0(1))
            )
        }
    }

    companion object {
        val instance = BarChartDrawer()
    }
}
