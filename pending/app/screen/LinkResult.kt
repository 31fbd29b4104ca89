/*
 * For a non-public chat whose profile is a bot, links the chat to that profile, selects it, and
 * then hands each settings update for that profile to cacheMyMessageIfNeeded.
 */
package app.screen

import app.di4.ChatProfileSync
import app.di4.ChatSettingsProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.linkResult(
        chatProfileSync: ChatProfileSync,
        chatSettingsProvider: ChatSettingsProvider
    ) {
        val chatParams = chatParamsController
        if (chatParams.isPublic()) return
        val profile = chatParams.chatNameFlow.filterNotNull().first()
        if (!profile.isBot) return
        val chat = chatProfileSync.syncChatWithProfile(profile.userId)
        selectedFlow.value = chat
        // Suspends until the settings flow completes, so anything placed after this call runs only
        // once the flow ends.
        chatSettingsProvider.observeChatSettings(profile.userId).collect { settings ->
            cacheMyMessageIfNeeded(settings)
        }
    }
