/*
 * Builds the text field's single Layout: the icons, placeholder, label and inner text field become
 * children tagged "Leading", "Trailing", "Hint", "Label" and "TextField". Only the slots that are
 * present are emitted. A TextFieldMeasurePolicy built from singleLine, labelProgress and
 * paddingValues measures them. The horizontal padding is resolved for the current layout direction
 * and trimmed next to an icon. The remaining functions are small size helpers that scale paddings
 * by labelProgress, read a child's layout id, or give a placeable's width.
 */
package ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Base icon spacing in dp; calculateWidth scales it by labelProgress, so it is 0 when
 * labelProgress is 0.
 */
val IconPadding: Dp = 4.dp

/**
 * Lays out the icons, placeholder, label and the text field itself, each tagged with its layout id.
 */
@Composable
internal fun TextFieldLayout(
    modifier: Modifier,
    textField: @Composable () -> Unit,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable ((Modifier) -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    singleLine: Boolean,
    labelProgress: Float,
    paddingValues: PaddingValues
) {
    // Keyed on all three inputs, so the policy is rebuilt only when one changes, for example on
    // every new labelProgress value while the label animates.
    val measurePolicy = remember(labelProgress, singleLine, paddingValues) {
        TextFieldMeasurePolicy(singleLine, labelProgress, paddingValues)
    }
    // Read here so that start and end padding below resolve to left or right according to the
    // layout direction.
    val layoutDirection = LocalLayoutDirection.current
    Layout(
        content = {
            if (leadingIcon != null) {
                // The leading icon is centered in a box tagged "Leading", the id that getLayoutId
                // reads back from the child's parent data.
                Box(
                    modifier = Modifier.layoutId("Leading").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center
                ) {
                    leadingIcon()
                }
            }
            if (trailingIcon != null) {
                Box(
                    modifier = Modifier.layoutId("Trailing").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon()
                }
            }
            val startPadding = paddingValues.calculateStartPadding(layoutDirection)
            val endPadding = paddingValues.calculateEndPadding(layoutDirection)
            // An icon already brings its own spacing, so the horizontal padding shrinks next to it
            val padding = Modifier.padding(
                start = if (leadingIcon != null) {
                    (startPadding - HorizontalIconPadding).coerceAtLeast(0.dp)
                } else {
                    // With no leading icon, the full start padding is kept; with one, a start
                    // padding smaller than HorizontalIconPadding is clamped to 0.dp rather than
                    // going negative.
                    startPadding
                },
                end = if (trailingIcon != null) {
                    (endPadding - HorizontalIconPadding).coerceAtLeast(0.dp)
                } else {
                    endPadding
                }
            )
            if (placeholder != null) {
                // The placeholder applies the id and padding through the modifier it is given,
                // instead of being wrapped in a Box like the label.
                placeholder(Modifier.layoutId("Hint").then(padding))
            }
            if (label != null) {
                Box(
                    modifier = Modifier.layoutId("Label").then(padding)
                ) {
                    label()
                }
            }
            Box(
                modifier = Modifier.layoutId("TextField").then(padding),
                propagateMinConstraints = true
            ) {
                // propagateMinConstraints passes the box's minimum constraints on to the inner
                // text field, so it fills at least the size the measure policy requires.
                textField()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Combined size of the text field, placeholder and label slots plus the vertical paddings,
 * but never less than the icons or the constraints' minimum height.
 */
internal fun calculateWidth(
    iconWidth: Int,
    hasLeading: Boolean,
    leadingWidth: Int,
    trailingWidth: Int,
    labelWidth: Int,
    placeholderWidth: Int,
    constraints: Constraints,
    labelProgress: Float,
    paddingValues: PaddingValues
): Int {
    // All three spacings grow linearly with labelProgress. With labelProgress 0.5 and a top
    // padding of 16, paddingStart is 8 and iconPadding is 2.
    val iconPadding = IconPadding.value * labelProgress
    val paddingStart = paddingValues.calculateTopPadding().value * labelProgress
    val paddingEnd = paddingValues.calculateBottomPadding().value * labelProgress
    val maxWidth = max(iconWidth, placeholderWidth)
    // paddingStart is used only when there is no leading icon. Example: hasLeading, leadingWidth
    // 48, iconPadding 2, maxWidth 100 and paddingEnd 4 give 154. Against a trailingWidth of 40, a
    // labelWidth of 60 and a constraints.minHeight of 120, the result is 154.
    return max(
        (if (hasLeading) leadingWidth + iconPadding + maxWidth + paddingEnd
        else paddingStart + maxWidth + paddingEnd).roundToInt(),
        max(max(trailingWidth, labelWidth), constraints.minHeight)
    )
}

/**
 * Returns null when the child's parent data is not LayoutIdParentData, such as a child with no
 * layoutId modifier.
 */
internal fun getLayoutId(measurable: IntrinsicMeasurable): Any? {
    return (measurable.parentData as? LayoutIdParentData)?.layoutId
}

/**
 * An absent slot counts as width 0, so callers can add widths without null checks.
 */
internal fun getWidthOrZero(measurable: Placeable?): Int {
    return measurable?.width ?: 0
}
