package app.di4

import app.di.ChatRepository
import app.profile.share.ProfileEditor

/**
 * Looks up a chat's settings in the chat repository, for the current profile.
 */
class ChatProfileSync(val chatsRepository: ChatRepository, val profileRepository: ProfileEditor) {
    /** The settings of the current user's chat with the character [botId] (made and stored on first use). */
    suspend operator fun invoke(botId: Long) = chatsRepository.getChatSettings(profileRepository.fetchCurrentProfile().id, botId)
}
