@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope

/**
 * The Compose runtime calls that decompiled composables make, under the names they use, each
 * handing on to the runtime. [compose] is the one way such code calls a library composable: the
 * source-level call goes in the lambda, which runs with the composer in hand.
 */
object ComposeUtils {

    /** Runs [content] in the composition that [composer] is building, as compiled code calls a composable lambda. */
    @JvmStatic
    fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** As [compose], for a composable that gives back a value. */
    @JvmStatic
    fun <T> composeValue(composer: Composer, changed: Int, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer, changed)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun U(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    /** Sets a property of the node being built when the value differs from the last one set. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** Sets the node's composite key hash when it is new or changed. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(value, block)
        }
    }

    /** Applies the node's modifier, then opens the group of its content. */
    @JvmStatic
    fun <T> materializeModifier(
        changed: Int,
        materializer: (SkippableUpdater<T>, Composer, Int) -> Unit,
        updater: SkippableUpdater<T>,
        composer: Composer,
        key: Int,
    ) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout's groups in order: true closes a node, false a group. */
    @JvmStatic
    fun endLayout(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    @JvmStatic
    fun <T> createLocal(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun launchEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        compose(composer, 0) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}
