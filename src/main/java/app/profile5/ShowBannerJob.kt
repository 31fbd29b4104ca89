/*
 * Opens a Paywall built from CardSource, also passing CardSource and the Banner chat type.
 */
package app.profile5

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.CardSource

internal suspend fun showBannerJob(viewModel: ProfileViewModel) {
    viewModel.paywallRouter.showPaywall(Paywall(CardSource), CardSource, ChatType.Banner)
}
