package app.di4

import app.di.ChatRepository
import app.profile.share.ProfileEditor

/**
 * Holds the chat repository and the profile editor that its factory hands in.
 */
class ChatProfileSync(val chatsRepository: ChatRepository, val profileRepository: ProfileEditor)
