/*
 * Waits for the first non-null friend profile, then opens the collapsed settings view with the
 * settings, the profile's full name and the current chat id.
 */
package app.screen

import app.chat5.ChatSettings
import app.chat4.SettingsUpdate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.onChatSettingsButtonClicked(settings: ChatSettings, enabledBehTagsIds: List<String>) {
        val profile = friendProfile.filterNotNull().first()
        chatCoordinatorController.showCollapsed(
            SettingsUpdate(
                settings = settings,
                botName = profile.fullName,
                chatId = chatIdProvider.invoke(),
                enabledBehTagsIds = enabledBehTagsIds.map(String::toLong)
            )
        )
    }
