/*
 * Stores the arguments of a CountdownBar call so the call can be made later as a (Composer, Int)
 * lambda, which forwards the stored values together with the composer it is invoked with.
 */
package app.flow4

import app.copilot.ScreenState
import androidx.compose.ui.Modifier
import layout.ComposeLayout
import androidx.compose.runtime.Composer
import ui.compose.ComposeUtils
import app.provider.common.ComposeSections

class ComposableLambda(
    val modifier: Modifier,
    val elevation: Float,
    val shape: ComposeLayout,
    val screenState: ScreenState,
    val flags: Int,
    val onAction: () -> Unit,
    val changedBits: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 1 is always set on the stored changed bits before ComposeUtils.updateFlags derives
        // the flags passed to CountdownBar; for example, changedBits 6 becomes 7 and changedBits 7
        // stays 7.
        val i = ComposeUtils.updateFlags(changedBits or 1)
        ComposeSections.CountdownBar(
            modifier,
            elevation,
            shape,
            screenState,
            flags,
            onAction,
            p1,
            i,
            defaultFlags
        )
    }
}
