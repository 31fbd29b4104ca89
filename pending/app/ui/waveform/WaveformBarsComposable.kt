/*
 * Stores every argument of one DialogContent.WaveformBars call, so the call can be repeated later
 * with only a composer supplied.
 */
package app.ui.waveform

import androidx.compose.runtime.Composer as n_2
import V.x_2
import app.grpc.DialogContent
import androidx.compose.ui.Modifier as o_2

// Re-invokes the waveform bars composable with the captured arguments
class WaveformBarsComposable(
    val modifier: o_2,
    val barWidth: Float,
    val spacing: Float,
    val color: Long,
    val maxBars: Int,
    val isAnimated: Boolean,
    val changed: Int,
    val defaults: Int
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, ignored: Int) {
        // The incoming int is ignored. The stored changed value has its lowest bit set before it
        // goes through x_2.U, so every replay passes the same flags.
        val updatedChanged = x_2.U(changed or 1)
        DialogContent.WaveformBars(
            modifier,
            barWidth,
            spacing,
            color,
            maxBars,
            isAnimated,
            composer,
            updatedChanged,
            defaults
        )
    }
}
