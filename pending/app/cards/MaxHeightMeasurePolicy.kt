package app.cards

import androidx.compose.ui.layout.Measurable
import app.ui.compose.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints as ConstraintsValue

object MaxHeightMeasurePolicy : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        // Children get this much extra width on each side and are placed shifted left by it.
        val wasteWidth = (scope.g0(16) + 1).toInt()
        // With a wasteWidth of 41 and an incoming width of 300, children are measured at 382.
        val cw = ConstraintsValue.i(constraints) + 2 * wasteWidth
        val placeables = measurables.map { it.r(ConstraintsValue.b(constraints, 0, cw, 0, 0, 13)) }
        // maxOf throws NoSuchElementException when there are no children.
        val maxHeight = placeables.maxOf { it.b }
        // The layout keeps the incoming width and takes the tallest child's height.
        // LayoutBlockLambda kind 0 shifts every child left by wasteWidth.
        return MeasureScope.r0(scope, ConstraintsValue.i(constraints), maxHeight, LayoutBlockLambda(wasteWidth, 0, placeables))
    }
}
