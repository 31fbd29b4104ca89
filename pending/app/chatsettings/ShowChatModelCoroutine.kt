package app.chatsettings

import app.billing.model2.ChatType
import app.destination.Paywall
import app.model.screen.DialogScreen

suspend fun ChatSettingsViewModel.showChatModel() {
    // Same as showDetalization except chatType, which is ChatModel here.
    paywallRouter.showPaywall(
        dest = Paywall(DialogScreen.ChatSettings),
        behaviours = DialogScreen.ChatSettings,
        chatType = ChatType.ChatModel,
    )
}
