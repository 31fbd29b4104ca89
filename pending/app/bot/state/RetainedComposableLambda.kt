/*
 * Acts as a composable body that forwards the stored items and click handler to b_2.m. The
 * file-level suppression allows the call to the Compose runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot.state

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the list content with the captured change flags during recomposition.
class RetainedComposableLambda(
    private val changedFlags: Int,
    private val variant: Int,
    private val items: List<Any?>,
    private val onItemClick: Function1<Any?, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Both branches make the same call, so variant has no effect on the result.
        when (variant) {
            0 -> b_2.m(items, onItemClick, composer, updateChangedFlags(changedFlags or 1))
            else -> b_2.m(items, onItemClick, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
