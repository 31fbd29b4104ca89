package app.chatsettings

import app.domain.entity.BehTag
import app.model.screen.DialogScreen
import app.repository.ChatRepository

suspend fun ChatSettingsViewModel.loadChatSettings(chatRepository: ChatRepository) {
    val tag = BehTag(chatRepository.id, settings.id)
    // The selection toggles only after the gem charge succeeds; on failure nothing happens.
    gemsManager.spendGems(tag, DialogScreen.ChatSettings)
        .onSuccess {
            toggleItemSelection(chatRepository)
        }
}
