/*
 * Runs a block in one of several modes chosen by kind.
 */
package app.gems

import javax.net.ssl.SSLPeerUnverifiedException

class WrappedAction(
    private val block: (() -> Any?)?,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 1 returns the list the block gives, or an empty list on SSLPeerUnverifiedException.
        1 -> try {
            block!!.invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        // Kind 14 allows a null block; it returns Unit.
        14 -> block?.invoke().let {}
        else -> block!!.invoke().let {}
    }
}
