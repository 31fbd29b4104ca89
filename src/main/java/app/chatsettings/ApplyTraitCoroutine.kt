/*
 * Charges gems for a ProModel purchase tied to the current bot profile on the chat settings
 * screen; nothing changes unless the charge succeeds.
 */
package app.chatsettings

import app.chat5.ChatModel
import app.domain.entity.ProModel
import app.model.screen.DialogScreen
import kotlinx.coroutines.flow.update

suspend fun ChatSettingsViewModel.applyTrait(chatModel: ChatModel) {
    gemsManager.spendGemsOnProduct(
        ProModel(botProfileId = settings.botProfileId),
        DialogScreen.ChatSettings,
    ).onSuccess {
        // After a successful charge, marks the pro model as accepted, stores the chosen model in
        // settings and logs it.
        proModelAccepted.value = true
        settingsFlow.update { it.copy(model = chatModel) }
        chatSettingsAnalyticsInteractor.logNlpModelSet(chatModel)
    }
}
