/*
 * Collects the sheet view model's events and maps each to a UI step: closing the sheet, sending an
 * action or new balance to the parent fragment, clearing gems, or showing an error alert or
 * snackbar.
 */
package app.chat.actions

import kotlinx.coroutines.flow.collectLatest

suspend fun SendGiftSheet.collectActionEvents() {
    // collectLatest cancels the handling of an earlier event if a newer one arrives before it
    // finishes.
    viewModel.eventFlow.collectLatest { event ->
        val parent = (parentFragment as? ForResultFragment<ChatContext>)

        // If the parent fragment is not a ForResultFragment, parent is null and ActionSent and
        // BalanceUpdated results are dropped.
        when (event) {
            CloseSheetEvent -> dismissSafely()
            is ActionSent -> parent?.sendResult(
                ChatActions(
                    action = event.action,
                )
            )

            is BalanceUpdated -> parent?.sendResult(
                ChatGifting(
                    response = event.response
                )
            )

            is GemsUnavailable -> ClearGems()
            is ExceptionEvent -> Alert(
                text = event.throwable.localizedMessage ?: event.throwable.toString(),
            )

            is ShowErrorSnackbarEvent -> onErrorReceived(
                throwable = event.throwable,
                typeInfo = event.type
            )
        }
    }
}
