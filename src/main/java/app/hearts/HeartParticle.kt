package app.hearts

import androidx.compose.ui.geometry.Offset

/**
 * One floating heart: where it is, how fast it moves (per 1000 time units), its rotation in
 * degrees and its side length in pixels.
 */
data class HeartParticle(
    val position: Offset,
    val velocity: Offset,
    val angle: Float,
    val angularVelocity: Float,
    val size: Float
)
