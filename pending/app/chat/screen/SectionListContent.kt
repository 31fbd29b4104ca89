/*
 * Restartable Compose block that always redraws SharedUtils.SelectableList with the captured
 * modifier, items, callback, enabled flag, value and default flags. It ignores the incoming
 * changed value and uses the stored changedFlags with the lowest bit set.
 */
package app.chat.screen

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.proto.SharedUtils
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SectionListContent(
    @JvmField val modifier: Modifier,
    @JvmField val items: List<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val enabled: Boolean,
    @JvmField val value: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val updated = ComposeUtils.updateChangedFlags(changedFlags or 1)
        SharedUtils.SelectableList(modifier, items, onSelect, enabled, value, composer, updated, defaultFlags)
    }
}
