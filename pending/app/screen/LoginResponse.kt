/*
 * Does the same as linkResult, but passes each settings update to reApplyMyMessageIfNeeded. It
 * returns early when the chat is public or the profile is not a bot.
 */
package app.screen

import app.di4.ChatProfileSync
import app.di4.ChatSettingsProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.loginResponse(
        chatProfileSync: ChatProfileSync,
        chatSettingsProvider: ChatSettingsProvider
    ) {
        val chatParams = chatParamsController
        if (chatParams.isPublic()) return
        val profile = chatParams.chatNameFlow.filterNotNull().first()
        if (!profile.isBot) return
        // Sync must finish before selectedFlow is set, so the selection always holds the synced
        // chat.
        val chat = chatProfileSync.syncChatWithProfile(profile.userId)
        selectedFlow.value = chat
        chatSettingsProvider.observeChatSettings(profile.userId).collect { settings ->
            reApplyMyMessageIfNeeded(settings)
        }
    }
