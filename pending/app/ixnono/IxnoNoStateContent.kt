/*
 * Replays one of four composables with the captured state and click handler, chosen by kind. Kind
 * 0 is the optional dialog, 1 the onboarding content, 2 the state dialog, and any other kind the
 * chat empty content. Each call passes changed with its low bit set through V.x_2.U.
 */
package app.ixnono

import app.dialogs.DialogComposables
import app.proto.ComposeUtils
import app.provider.common.ComposeSections
import app.utils.AppUtils

class IxnoNoStateContent(
    val state: V.Y0_2,
    val onClick: () -> Unit,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Reorders the arguments and fixes kind to 0, the optional dialog.
     */
    constructor(onClick: () -> Unit, state: V.Y0_2, changed: Int) : this(
        state, onClick, changed, 0
    )

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val currentComposer = composer as V.n_2
        when (kind) {
            0 -> ComposeSections.OptionalDialog(V.x_2.U(changed or 1), currentComposer, state, onClick)
            1 -> ComposeUtils.UniverseOnboardingContent(V.x_2.U(changed or 1), currentComposer, state, onClick)
            2 -> DialogComposables.StateDialog(V.x_2.U(changed or 1), currentComposer, state, onClick)
            else -> AppUtils.chatEmptyContent(V.x_2.U(changed or 1), currentComposer, state, onClick)
        }
        return Unit
    }
}
