@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

/**
 * Boxes a finished suspend call's value as a [Result], as the frames of functions returning
 * `Result` do; Java can't call `Result`'s constructor or `box-impl`.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)
}
