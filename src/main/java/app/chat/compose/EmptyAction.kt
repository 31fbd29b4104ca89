/*
 * Stateless () -> Unit singleton; calling invoke has no effect whatsoever.
 */
package app.chat.compose

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
