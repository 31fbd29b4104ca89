/*
 * Lays out the payment options in a horizontal row whose item width depends on the space
 * available. It also supplies a click modifier that flips a shared integer between a threshold and
 * Int.MAX_VALUE. The composable measures its width and computes one shared item width. It then
 * passes that width, with the items and limit, to paymentMethodItems inside a LazyRow driven by
 * the caller's list state.
 */
package app.profile5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.billing.PaymentPlan
import app.payment.PaymentMethodsDimens
import app.payment.paymentMethodItems
import app.ui.shared.PaymentOption

/**
 * A click does nothing when isEnabled is false or items has no more entries than threshold;
 * ScrollThresholdAction holds the toggle.
 */
fun Modifier.toggleItemsOnClick(
    items: List<*>,
    threshold: Int,
    isEnabled: Boolean,
    scrollState: MutableIntState,
    onThresholdReached: () -> Unit,
    onThresholdNotReached: () -> Unit
): Modifier = composed {
    // composed gives each modified element its own remembered interaction source, and indication =
    // null draws no press feedback.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = ScrollThresholdAction(items, threshold, isEnabled, scrollState, onThresholdReached, onThresholdNotReached)
    )
}

@Composable
fun PaymentMethodsComposable(
    items: List<PaymentOption>,
    listState: LazyListState,
    isEnabled: Boolean,
    maxItems: Int,
    state: PaymentPlan,
    onClick: (PaymentOption) -> Unit
) {
    BoxWithConstraints {
        val maxWidth = maxWidth
        // Recomputed only when the measured width or the item count changes; the padding is
        // subtracted twice because the row pads both sides.
        val itemWidth = remember(maxWidth, items.size) {
            val availableWidth = maxWidth - PaymentMethodsDimens.horizontalPadding * 2
            val minItemWidth = 90.dp
            val spacing = PaymentMethodsDimens.itemSpacing
            val totalSpacing = spacing * (items.size - 1)
            // If all items fit at the 90.dp minimum, the width is split evenly: 300.dp, 3 items
            // and 8.dp spacing give 286 ≤ 300, so (300 - 16) / 3 ≈ 94.7.dp. Otherwise, with 5
            // items, each peek fraction 0.3, 0.4, 0.5 floors to 1 whole item, giving widths
            // 126.96, 121.67 and 116.8, and the smallest is kept.
            if (minItemWidth * items.size + totalSpacing <= availableWidth) {
                (availableWidth - totalSpacing) / items.size
            } else {
                // leave a part of the next item visible so the row reads as scrollable
                listOf(0.3f, 0.4f, 0.5f).minOf { peekFraction ->
                    val fullItems =
                        ((availableWidth - minItemWidth - minItemWidth * peekFraction) / (minItemWidth + spacing)).toInt()
                    (availableWidth - spacing * fullItems) / (fullItems + 1 + peekFraction)
                }
            }
        }
        // The spacing and padding here must match the values subtracted above, or the computed
        // widths will not fill the row.
        LazyRow(
            modifier = Modifier.testTag("PaymentMethodsUITestTag"),
            state = listState,
            contentPadding = PaddingValues(horizontal = PaymentMethodsDimens.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(PaymentMethodsDimens.itemSpacing),
            userScrollEnabled = isEnabled
        ) {
            paymentMethodItems(items, maxItems, itemWidth, state, isEnabled, onClick)
        }
    }
}
