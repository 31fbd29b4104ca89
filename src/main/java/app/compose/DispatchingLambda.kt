/*
 * Wraps a no-argument delegate and calls it exactly once per invoke, with kind deciding only what
 * is returned. Kinds 0, 13 and 14, and any kind outside 0 to 28, return the delegate's own result.
 */
package app.compose

class DispatchingLambda(
    val delegate: Function0<Any?>,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0, 13, 14 -> delegate.invoke()
            // These kinds drop the delegate's result and return Unit.
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                delegate.invoke()
                Unit
            }
            else -> delegate.invoke()
        }
    }
}
