/*
 * Turns the sheet's edited state into a ChatSettings for the chat's bot profile and sends it, with
 * the enabled tag ids, to the metadata updater.
 */
package app.chatsettings

import app.chat5.ChatSettings

class SaveSettingsJob(val viewModel: ChatSettingsViewModel, val settings: ChatSettingsState, val enabledBehTagIds: List<Long>) {
    suspend fun save() {
        val setChatSettingsInteractor = viewModel.setChatSettingsInteractor
        val chatId = viewModel.chatId
        val botProfileId = viewModel.settings.botProfileId
        // Only the model, detalization and trait fields carry over; the bot name, prices and final
        // flag in the state are not saved.
        val chatSettings = ChatSettings(botProfileId, settings.model, settings.detalization, settings.traitEnabled, settings.trait)
        // Tag ids are only sent with the redesigned settings screen
        val tagIds = if (viewModel.isRedesignEnabled) enabledBehTagIds else null
        setChatSettingsInteractor.updateChatMetadata(chatId, chatSettings, tagIds)
    }
}
