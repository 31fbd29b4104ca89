/*
 * Composable lambda that draws either the create button (caseIndex 0) or the gems card (any other
 * index), passing through the captured modifier, click handler, card state and default flags.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.proto.AppUtils

class ContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val item: SwipeCardState,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(element: Composer, element2: Int) {
        // Setting the low bit before updateChangedFlags marks the call as forced.
        val flags = updateChangedFlags(changedFlags or 1)
        when (caseIndex) {
            0 -> AppUtils.renderCreateButton(modifier, onClick, item, element, flags, defaultFlags)
            else -> AppUtils.renderGemsCard(modifier, onClick, item, element, flags, defaultFlags)
        }
    }
}
