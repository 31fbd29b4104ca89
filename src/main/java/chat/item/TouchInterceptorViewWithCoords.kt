/*
 * Pairs a found ScreenState with its offset summed from the views walked.
 */
package chat.item

data class TouchInterceptorViewWithCoords(
        val view: ScreenState,
        val x: Float,
        val y: Float,
)
