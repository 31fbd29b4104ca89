/*
 * Holds every argument for one AppUtils.renderState call and replays it when invoked as a
 * composable (Composer, Int) function. The file-level suppression lets it reach members outside
 * their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.proto.AppUtils
import app.systemcard.TinderFilterParams

class ConfigRenderLambda(
    private val modifier: Modifier,
    private val item: ItemState,
    private val swipeState: SwipeCardState,
    private val index: Int,
    private val timedState: TimedState,
    private val firstCallback: (Any?) -> Unit,
    private val secondCallback: (Any?) -> Unit,
    private val thirdCallback: (Any?) -> Unit,
    private val fourthCallback: (Any?) -> Unit,
    private val fifthCallback: (Any?) -> Unit,
    private val sixthCallback: (Any?) -> Unit,
    private val filterParams: TinderFilterParams,
    private val seventhCallback: (Any?) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not read. Instead, the stored changed masks are used: bit 0 of the
     * first is set, and both pass through updateChangedFlags before the call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The argument order must match renderState exactly, because seven neighbours share the
        // (Any?) -> Unit type, so a swap would still compile.
        AppUtils.renderState(modifier,
            item,
            swipeState,
            index,
            timedState,
            firstCallback,
            secondCallback,
            thirdCallback,
            fourthCallback,
            fifthCallback,
            sixthCallback,
            filterParams,
            seventhCallback,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults)
    }
}
