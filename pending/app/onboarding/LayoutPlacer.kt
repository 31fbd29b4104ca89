/*
 * Positions up to five measured children inside a Compose placement scope, reading flag, progress
 * and measure from measurePolicy, which kind 0 casts to EdgeMeasure and any other kind to
 * FieldMeasurePolicy. When leading is present, progress slides it between a resting y and a final
 * y, while top and bottom sit at a fixed y. Without it, top and bottom are either centred in
 * buttonHeight or placed at a y derived from the measured size. In every case start is pinned to x
 * 0 and labelSize to endGap, both centred vertically.
 */
package app.onboarding

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.textfield.FieldMeasurePolicy
import app.textfield.fieldScale
import app.textfield.fieldWidthOrZero
import kotlin.math.roundToInt

/**
 * Placeables other than top may be null and are then skipped; buttonHeight is the height that
 * start, labelSize and, when flag is set, the other children are centred in, and density turns
 * scale or size values into pixels.
 */
class LayoutPlacer(
    val leading: Placeable?,
    val startGap: Int,
    val topGap: Int,
    val endGap: Int,
    val buttonHeight: Int,
    val top: Placeable,
    val bottom: Placeable?,
    val start: Placeable?,
    val labelSize: Placeable?,
    val measurePolicy: MeasurePolicy,
    val indicatorSize: Int,
    val labelPlus: Int,
    val density: MeasureScope,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val indicatorSize2 = indicatorSize
        val labelPlus2 = labelPlus
        val start2 = startGap
        val end2 = topGap
        val placeable = leading
        val policy = measurePolicy
        val endGap2 = endGap
        val buttonHeight2 = buttonHeight
        val start3 = start
        val bottom2 = bottom
        val top2 = top
        val density2 = density
        val label = labelSize
        when (kind) {
            0 -> {
                val scope = value as Placeable.PlacementScope
                val edge = policy as EdgeMeasure
                with(scope) {
                    if (placeable != null) {
                        // placementSpec is startGap minus topGap clamped at zero: startGap 30 and
                        // topGap 12 give 18, while startGap 10 and topGap 24 give 0 rather than a
                        // negative y.
                        val placementSpec = if ((start2 - end2) < 0) 0 else (start2 - end2)
                        val smallSize = edge.flag
                        val largeHeight = indicatorSize2 + labelPlus2
                        val pixelDensity = density2.density
                        if (start3 != null) {
                            // Alignment.CenterVertically places a child at half the spare height,
                            // rounded: a 20 px child in a 56 px buttonHeight lands at y 18.
                            start3.placeRelative(0, Alignment.CenterVertically.align(start3.height, buttonHeight2))
                        }
                        if (label != null) {
                            // labelSize is right-aligned so its right edge sits at x endGap.
                            val endX = endGap2 - label.width
                            val endY = Alignment.CenterVertically.align(label.height, buttonHeight2)
                            label.placeRelative(endX, endY)
                        }
                        // labelTop is the resting y, centred when flag is set and otherwise scale
                        // times density. interpolatedY then runs from labelTop at progress 0 to
                        // placementSpec at progress 1, so labelTop 40, placementSpec 0 and
                        // progress 0.5 give y 20.
                        val labelTop = if (smallSize) {
                            Alignment.CenterVertically.align(placeable.height, buttonHeight2)
                        } else {
                            (scale * pixelDensity).roundToInt()
                        }
                        // Moves the label from its resting position towards its final one by the animation progress.
                        val interpolatedY = labelTop - ((labelTop - placementSpec) * edge.progress).roundToInt()

                        // leading, top and bottom all share the x given by widthOrZero(start).
                        placeable.placeRelative(widthOrZero(start3), interpolatedY)
                        // top and bottom sit at the same y of indicatorSize plus labelPlus
                        // whatever the progress, with zIndex 0.
                        top2.placeRelative(widthOrZero(start3), largeHeight, 0f)
                        if (bottom2 != null) {
                            bottom2.placeRelative(widthOrZero(start3), largeHeight, 0f)
                        }
                    } else {
                        val smallSize = edge.flag
                        val pixelDensity = density2.density
                        // Without leading, affine converts measure.size() to pixels: a size of 16
                        // at density 2.5 gives 40.
                        val affine = (edge.measure.size() * pixelDensity).roundToInt()
                        if (start3 != null) {
                            start3.placeRelative(0, Alignment.CenterVertically.align(start3.height, buttonHeight2))
                        }
                        if (label != null) {
                            val endX = endGap2 - label.width
                            val endY = Alignment.CenterVertically.align(label.height, buttonHeight2)
                            label.placeRelative(endX, endY)
                        }
                        // With flag set, top and bottom are each centred in buttonHeight by their
                        // own height; otherwise both take the same y, affine.
                        val yOffset = if (smallSize) Alignment.CenterVertically.align(top2.height, buttonHeight2) else affine

                        top2.placeRelative(widthOrZero(start3), yOffset)
                        if (bottom2 != null) {
                            val endAlignment = if (smallSize) Alignment.CenterVertically.align(bottom2.height, buttonHeight2) else affine
                            bottom2.placeRelative(widthOrZero(start3), endAlignment, 0f)
                        }
                    }
                }
            }
            else -> {
                val scope = value as Placeable.PlacementScope
                // Every kind other than 0 lands here, following the same steps with
                // FieldMeasurePolicy supplying flag, progress and measure, and fieldScale and
                // fieldWidthOrZero used in place of scale and widthOrZero.
                val fieldPolicy = policy as FieldMeasurePolicy
                with(scope) {
                    if (placeable != null) {
                        val placementSpec = if ((start2 - end2) < 0) 0 else (start2 - end2)
                        val smallSize = fieldPolicy.flag
                        val largeHeight = indicatorSize2 + labelPlus2
                        val pixelDensity = density2.density
                        if (start3 != null) {
                            start3.placeRelative(0, Alignment.CenterVertically.align(start3.height, buttonHeight2))
                        }
                        if (label != null) {
                            val endX = endGap2 - label.width
                            val endY = Alignment.CenterVertically.align(label.height, buttonHeight2)
                            label.placeRelative(endX, endY)
                        }
                        // As in kind 0, progress 0 leaves leading at this resting y and progress 1
                        // moves it to placementSpec.
                        val labelTop = if (smallSize) {
                            Alignment.CenterVertically.align(placeable.height, buttonHeight2)
                        } else {
                            (fieldScale * pixelDensity).roundToInt()
                        }
                        // Moves the label from its resting position towards its final one by the animation progress.
                        val interpolatedY = labelTop - ((labelTop - placementSpec) * fieldPolicy.progress).roundToInt()

                        placeable.placeRelative(fieldWidthOrZero(start3), interpolatedY)
                        top2.placeRelative(fieldWidthOrZero(start3), largeHeight, 0f)
                        if (bottom2 != null) {
                            bottom2.placeRelative(fieldWidthOrZero(start3), largeHeight, 0f)
                        }
                    } else {
                        val smallSize = fieldPolicy.flag
                        val pixelDensity = density2.density
                        val affine = (fieldPolicy.measure.size() * pixelDensity).roundToInt()
                        if (start3 != null) {
                            start3.placeRelative(0, Alignment.CenterVertically.align(start3.height, buttonHeight2))
                        }
                        if (label != null) {
                            val endX = endGap2 - label.width
                            val endY = Alignment.CenterVertically.align(label.height, buttonHeight2)
                            label.placeRelative(endX, endY)
                        }
                        val yOffset = if (smallSize) Alignment.CenterVertically.align(top2.height, buttonHeight2) else affine

                        top2.placeRelative(fieldWidthOrZero(start3), yOffset)
                        if (bottom2 != null) {
                            val endAlignment = if (smallSize) Alignment.CenterVertically.align(bottom2.height, buttonHeight2) else affine
                            bottom2.placeRelative(fieldWidthOrZero(start3), endAlignment, 0f)
                        }
                    }
                }
            }
        }
    }
}
