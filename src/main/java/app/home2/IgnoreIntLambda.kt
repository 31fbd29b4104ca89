/*
 * No-op Int callback for places that require a handler.
 */
package app.home2

object IgnoreIntLambda : Function1<Int, Unit> {
    override fun invoke(value: Int) { }
}
