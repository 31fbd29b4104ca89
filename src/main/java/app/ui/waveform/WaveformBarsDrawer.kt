/*
 * Draws a horizontally centred row of vertical bars with round caps. Each bar's height comes from
 * the animation states, cycled by index, plus a per-bar noise value. Bar width and gap are read
 * from their states on every draw.
 */
package app.ui.waveform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.AvatarScreenUtils
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class WaveformBarsDrawer(
    val maxBars: Int,
    barWidth: MutableState<Float>,
    gap: MutableState<Float>,
    val spacing: State<Float>,
    animationStates: ArrayList<State<Float>>,
    val noise: List<Float>,
    val color: Long
) : (DrawScope) -> Unit {
    val barWidth: State<Float> = barWidth
    val gap: State<Float> = gap
    val animationStates: List<State<Float>> = animationStates

    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        val height = size.height
        val width = size.width
        val verticalCenter = height / 2f

        // Example: width 100, gap 2 and barWidth 4 give 16 bars, which maxBars 10 caps to 10. A
        // totalWidth of 60 leaves an offset of 20 on each side.
        val availableBars = (width / (gap.value + barWidth.value)).toInt()
        val barCount = if (availableBars > maxBars) maxBars else availableBars
        val totalWidth = (gap.value + barWidth.value) * barCount
        var horizontalOffset = (width - totalWidth) / 2f
        val heightMultiplier = verticalCenter / spacing.value

        for (i in 0 until barCount) {
            // animationStates must be non-empty and noise must hold at least barCount values, or
            // the indexing fails.
            val animationValue = animationStates[i % animationStates.size].value
            var stateValue = animationValue + noise[i]
            // Values past 1 are mirrored back into range
            if (stateValue > 1f) {
                stateValue = 1f - (stateValue - 1f)
            }

            val barHeightValue = stateValue
            // Example: height 40 and spacing 2 give a centre of 20 and a multiplier of 10. A
            // summed value of 1.3 mirrors to 0.7, so the bar spans 3.5 above and 3.5 below the
            // centre.
            val currentBarHeight = (barHeightValue * heightMultiplier + (1 - barHeightValue) * 0f) / 2f

            val startY = AvatarScreenUtils.offset(horizontalOffset, verticalCenter - currentBarHeight)
            val endY = AvatarScreenUtils.offset(horizontalOffset, currentBarHeight + verticalCenter)
            val barShadowSize = barWidth.value

            drawScope.drawLine(Color(color.toULong()), startY, endY, barShadowSize, StrokeCap.Round)

            horizontalOffset += barWidth.value + gap.value
        }
    }
}
