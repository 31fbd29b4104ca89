/*
 * Turns each of the four intrinsic-size queries into a plain function value, chosen by an int
 * code, so code can pass "which intrinsic to ask" as an argument. The companion holds one instance
 * per query.
 */
package ui.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal class IntrinsicMeasureLambda(val value: Int) :
    (IntrinsicMeasurable, Int) -> Int  {
    companion object {
        val MinIntrinsicWidth = IntrinsicMeasureLambda(value = 0)
        val MinIntrinsicHeight = IntrinsicMeasureLambda(value = 1)
        val MaxIntrinsicWidth = IntrinsicMeasureLambda(value = 2)
        val MaxIntrinsicHeight = IntrinsicMeasureLambda(value = 3)
    }

    /**
     * Codes 0 to 2 pick their own query; any other value, not just 3, falls through to
     * maxIntrinsicHeight.
     */
    override fun invoke(intrinsicMeasurable: IntrinsicMeasurable, size: Int): Int = when (value) {
        0 -> intrinsicMeasurable.minIntrinsicWidth(size)
        1 -> intrinsicMeasurable.minIntrinsicHeight(size)
        2 -> intrinsicMeasurable.maxIntrinsicWidth(size)
        else -> intrinsicMeasurable.maxIntrinsicHeight(size)
    }
}
