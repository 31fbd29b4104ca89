package app.chatsettings

import app.chat5.ChatModel
import app.domain.entity.ProModel
import app.model.screen.DialogScreen
import kotlinx.coroutines.flow.update

suspend fun ChatSettingsViewModel.applyTrait(chatModel: ChatModel) {
    // The model changes only after the gem charge succeeds; on failure, state and analytics stay
    // untouched.
    gemsManager.spendGems(
        beh = ProModel(settingsId = settings.id),
        screen = DialogScreen.ChatSettings,
    ).onSuccess {
        showPersonalityDialogFlow.tryEmit(true)
        settingsFlow.update { it.copy(model = chatModel) }
        chatSettingsAnalyticsInteractor.trackModelChanged(chatModel = chatModel)
    }
}
