/*
 * Implements the click toggle behind toggleItemsOnClick as a function object. It flips a shared
 * integer between threshold and Int.MAX_VALUE and calls the matching callback before each write.
 */
package app.profile5

import androidx.compose.runtime.MutableIntState

class ScrollThresholdAction(
    private val items: List<*>,
    private val threshold: Int,
    private val isEnabled: Boolean,
    private val scrollState: MutableIntState,
    private val onThresholdReached: () -> Unit,
    private val onThresholdNotReached: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // With too few items, or when disabled, a click neither calls a callback nor changes the
        // state.
        if (items.size > threshold && isEnabled) {
            var newValue = threshold
            // With threshold 4 and six items, a value of 4 calls onThresholdReached and becomes
            // Int.MAX_VALUE. The next click calls onThresholdNotReached and sets the value back to
            // 4.
            if (scrollState.intValue == threshold) {
                onThresholdReached()
                newValue = Int.MAX_VALUE
            } else {
                onThresholdNotReached()
            }
            scrollState.intValue = newValue
        }
    }
}
