/*
 * Reports an all-plans dialog opening with the view model's source, then emits true to its events.
 */
package app.billing.model

import app.billing.purchase.PaywallViewModel

class RefreshPlansCollector(
    private val viewModel: PaywallViewModel
) {
    suspend fun collect() {
        viewModel.sendDialogOpenedInteractor.trackDialogOpened(
            dialogOpenSource = viewModel.source,
            dialogOpenType = TabSource.AllPlans
        )
        viewModel.events.emit(true)
    }
}
