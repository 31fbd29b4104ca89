package app.cards

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Constraints as ConstraintsValue

object MaxHeightMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: ConstraintsValue): MeasureResult {
        // Children get this much extra width on each side and are placed shifted left by it.
        val wasteWidth = (16.dp.toPx() + 1).toInt()
        // With a wasteWidth of 41 and an incoming width of 300, children are measured at 382.
        val cw = constraints.maxWidth + 2 * wasteWidth
        val placeables = measurables.map { it.measure(constraints.copy(maxWidth = cw)) }
        // maxOf throws NoSuchElementException when there are no children.
        val maxHeight = placeables.maxOf { it.height }
        // The layout keeps the incoming width and takes the tallest child's height.
        // LayoutBlockLambda kind 0 shifts every child left by wasteWidth.
        return layout(constraints.maxWidth, maxHeight) { LayoutBlockLambda(wasteWidth, 0, placeables)(this) }
    }
}
