/*
 * Opens the message-detalization paywall, with chat settings as both the paywall destination and
 * the reported source screen.
 */
package app.chatsettings

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.DialogScreen

suspend fun ChatSettingsViewModel.showDetalization() {
    paywallRouter.showPaywall(
        destination = Paywall(DialogScreen.ChatSettings),
        screenSource = DialogScreen.ChatSettings,
        chatType = ChatType.MessageDetalization,
    )
}
