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
        val cw = if (constraints.hasBoundedWidth) constraints.maxWidth + 2 * wasteWidth else constraints.maxWidth
        val placeables = measurables.map { it.measure(constraints.copy(maxWidth = cw)) }
        // With no children the height is 0.
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        // The layout keeps the incoming width (unbounded, the widest child's) and takes the
        // tallest child's height. LayoutBlockLambda kind 0 shifts every child left by wasteWidth.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        return layout(width, maxHeight) { LayoutBlockLambda(wasteWidth, 0, placeables)(this) }
    }
}
