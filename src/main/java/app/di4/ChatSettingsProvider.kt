package app.di4

import app.di.ChatRepository

/**
 * The chat settings as a flow, from the chat repository.
 */
class ChatSettingsProvider(val chatsRepository: ChatRepository) {
    /** [settings] as stored, again after each change (the settings sheet's save). */
    operator fun invoke(settings: app.chat5.ChatSettings) = chatsRepository.chatSettingsFlow(settings.botProfileId)
}
