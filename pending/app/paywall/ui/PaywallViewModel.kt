package app.paywall.ui

import androidx.lifecycle.e_2
import app.chat.model.ChatStatus
import app.destination.PaywallRouter
import app.dialogs.SendDialogOpenedInteractor
import errors.ErrorHandler
import app.model.screen.SpecialOfferScreen

class PaywallViewModel(
    paywallRouter: PaywallRouter,
    defaultErrorHandler: ErrorHandler,
    sendDialogOpenedInteractor: SendDialogOpenedInteractor,
) : e_2(defaultErrorHandler) {
    @JvmField
    val router: PaywallRouter = paywallRouter

    /**
     * Runs once for each view model instance, so each new instance sends another dialog opened
     * event.
     */
    init {
        sendDialogOpenedInteractor.trackDialogOpened(
            SpecialOfferScreen.main,
            ChatStatus.PreSpecialPaywall
        )
    }
}
