/*
 * Exposes the paywall router for navigation and records a dialog-opened event for the
 * special-offer pre-paywall status each time an instance is created. The error handler is handed
 * to the base class.
 */
package app.paywall.ui

import androidx.lifecycle.e_2
import domain.ChatStatus
import app.destination.PaywallPresenter as PaywallRouter
import app.di4.DialogOpenedTracker as SendDialogOpenedInteractor
import errors.ErrorHandler
import app.model.screen.SpecialOfferScreen

class PaywallViewModel(
    paywallRouter: PaywallRouter,
    defaultErrorHandler: ErrorHandler,
    sendDialogOpenedInteractor: SendDialogOpenedInteractor,
) : e_2(defaultErrorHandler) {
    @JvmField
    val router: PaywallRouter = paywallRouter

    init {
        sendDialogOpenedInteractor.trackDialogOpened(
            SpecialOfferScreen.main,
            ChatStatus.PreSpecialPaywall
        )
    }
}
