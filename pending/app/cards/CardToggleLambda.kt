/*
 * Restart lambda that draws either the skip badge or the like badge for one SwipeCardState, using
 * the captured index as the changed word.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.QueueNode

internal class CardToggleLambda(
    private val store: SwipeCardState,
    private val index: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 selects the skip badge, and every other value selects the like badge. The lowest
        // bit of index is set before updateChangedFlags.
        when (mode) {
            0 -> QueueNode.renderSkipBadge(store, composer, updateChangedFlags(index or 1))
            else -> QueueNode.renderLikeBadge(store, composer, updateChangedFlags(index or 1))
        }
    }
}
