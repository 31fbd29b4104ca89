/*
 * Opens the Create tab's paywall through paywallRouter, tagged ScreenSource.CreateTab and
 * ChatType.BtnGoPro.
 */
package app.createbanner

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.ScreenSource

suspend fun CreateBannersViewModel.showGoProPaywall() {
    paywallRouter.showPaywall(
        Paywall(screenSource=ScreenSource.CreateTab),
        ScreenSource.CreateTab,
        ChatType.BtnGoPro
    )

}
