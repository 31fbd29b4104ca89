/*
 * Singleton zero-argument callback whose invoke returns immediately without effect.
 */
package app.chat.compose

internal object DoNothingAction : () -> Unit {
    override fun invoke() {}
}
