/*
 * Restart lambda for a screen composable. It keeps every argument of QueueNode.renderScreenState
 * and, when Compose calls it again to recompose, passes them back together with the composer. The
 * suppress annotation gives it access to the internal updateChangedFlags helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.systemcard.TinderFilterParams
import screens.QueueNode

internal class CardDialogLambda(
    private val store: UiMarker,
    private val onDismiss: (ChatLoadingTheme) -> Unit,
    private val onConfirm: (Any?) -> Unit,
    private val onSelect: (Boolean) -> Unit,
    private val onCancel: (String) -> Unit,
    private val onReset: (String) -> Unit,
    private val onToggle: (String?) -> Unit,
    private val onRetry: () -> Unit,
    private val cardStyle: TimedState,
    private val state: V.Y0_2,
    private val item: SwipedCard,
    private val onChange: (Boolean) -> Unit,
    private val onOpen: (String?) -> Unit,
    private val onClose: (CrashRecord) -> Unit,
    private val navigator: TinderFilterParams,
    private val index: Int,
    private val pendingState: V.Y0_2,
    private val onFinish: (StopConfirmation?) -> Unit,
    private val onBack: () -> Unit,
    private val changedBits: Int,
    private val changedBitsHigh: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low bit word has its lowest bit set with "or 1" before updateChangedFlags, while the
        // high word goes through updateChangedFlags unchanged. The changed parameter that Compose
        // passes in is ignored.
        QueueNode.renderScreenState(store, onDismiss, onConfirm, onSelect, onCancel, onReset, onToggle, onRetry, cardStyle, state, item, onChange, onOpen, onClose, navigator, index, pendingState, onFinish, onBack, composer, updateChangedFlags(changedBits or 1), updateChangedFlags(changedBitsHigh))
    }
}
