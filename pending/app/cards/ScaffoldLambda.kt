/*
 * Composable lambda that draws one card state at full size. It forwards the captured item, index,
 * config, filter parameters and six callbacks to renderState, and skips the work when the composer
 * reports that nothing changed.
 */
package app.cards

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.proto.AppUtils
import app.systemcard.TinderFilterParams

class ScaffoldLambda(
    private val state: ItemState,
    private val item: SwipeCardState,
    private val index: Int,
    private val config: TimedState,
    private val onAction: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onEdit: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onShare: (Any?) -> Unit,
    private val content: TinderFilterParams,
    private val onDismiss: (Any?) -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(element: Composer, element2: Int) {
        // Skip recomposition when nothing changed
        if ((element2 and 0xb) == 2 && element.skipping) {
            element.skipToGroupEnd()
        } else {
            // Passes null in the sixth slot and false before the composer. The three trailing
            // integers are fixed values handed to renderState and are not taken from the incoming
            // flags.
            AppUtils.renderState(
                Modifier.fillMaxSize(), state, item, index, config, null,
                onAction, onSelect, onEdit, onDelete, onShare,
                content, onDismiss, false,
                element, 582, 3136, 32,
            )
        }
    }
}
