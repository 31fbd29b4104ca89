/*
 * An immutable snapshot of the hearts animation: the hearts, the largest heart size and the canvas
 * size used for wrapping.
 */
package app.hearts

import androidx.compose.ui.unit.IntSize

data class HeartsState(
    val hearts: List<HeartParticle>,
    val maxHeartSize: Float,
    val size: IntSize
)
