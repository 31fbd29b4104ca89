/*
 * Shared zero-argument callback instance whose invoke body is empty, doing nothing.
 */
package app.chat.compose

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
