/*
 * Composable lambda that re-invokes one of eight composables with the same captured state,
 * modifier, click handler and flags. The chosen composable is picked by caseIndex. Every target
 * takes its arguments in the same order, so the only thing that differs between cases is which one
 * is called.
 */
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.proto.AppUtils
import app.chat.ui.BadgeCount
import app.chat.ui.showChatHeader
import app.grpc.DialogContent
import app.proto.ComposeHelpers2
import app.proto.UiComposables

class ScreenContentLambda(
    private val modifier: Modifier,
    private val state: State<*>,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes onClick before state and reorders them, so callers with either argument order build
     * the same object.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        state: State<*>,
        changedFlags: Int,
        defaultFlags: Int,
        caseIndex: Int,
    ) : this(modifier, state, onClick, changedFlags, defaultFlags, caseIndex)

    override fun invoke(element: Composer, element2: Int) {
        // Re-runs the composable with the original flags, marked as forced
        val flags = updateChangedFlags(changedFlags or 1)
        // Indices 0 to 6 each select a fixed composable. Any other index, negative ones included,
        // falls through to GoalUnlockSection.
        when (caseIndex) {
            0 -> AppUtils.renderChoiceCard(state, modifier, onClick, element, flags, defaultFlags)
            1 -> AppUtils.renderCloseButton(state, modifier, onClick, element, flags, defaultFlags)
            2 -> DialogContent.renderContent(state, modifier, onClick, element, flags, defaultFlags)
            3 -> BadgeCount(state, modifier, onClick, element, flags, defaultFlags)
            4 -> showChatHeader(state, modifier, onClick, element, flags, defaultFlags)
            5 -> UiComposables.ConditionalSubmitButton(state, modifier, onClick, element, flags, defaultFlags)
            6 -> UiComposables.ConditionalCloseButton(state, modifier, onClick, element, flags, defaultFlags)
            else -> ComposeHelpers2.GoalUnlockSection(state, modifier, onClick, element, flags, defaultFlags)
        }
    }
}
