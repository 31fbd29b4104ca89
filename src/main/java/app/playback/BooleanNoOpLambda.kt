/*
 * A (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package app.playback

internal object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(autoPlay: Boolean) {
        // no-op
    }
}
