package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import ui.compose.ComposeUtils

/** Steps that decompiled layouts repeat when they emit a node, shared under one short name. */
object l_2 {
    @JvmStatic
    fun <T> v(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        ComposeUtils.updateKeyHash(hash, composer, value, block)

    @JvmStatic
    fun <T> w(
        changed: Int,
        materializer: (SkippableUpdater<T>, Composer, Int) -> Unit,
        updater: SkippableUpdater<T>,
        composer: Composer,
        key: Int,
    ) = ComposeUtils.materializeModifier(changed, materializer, updater, composer, key)

    @JvmStatic
    fun x(composer: Composer, vararg nodes: Boolean) = ComposeUtils.endLayout(composer, *nodes)

    /** Joins a message from its parts. */
    @JvmStatic
    fun l(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
