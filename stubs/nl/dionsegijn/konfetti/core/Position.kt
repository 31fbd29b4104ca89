// Stand-in for the confetti library (nl.dionsegijn:konfetti-core), not served here: where a burst
// starts, relative to the view's size (0.0 to 1.0), or anywhere on the line between two points.
package nl.dionsegijn.konfetti.core

sealed class Position {
    data class Relative(val x: Double, val y: Double) : Position() {
        fun between(value: Relative): Position = Between(this, value)
    }

    data class Between(val min: Position, val max: Position) : Position()
}
