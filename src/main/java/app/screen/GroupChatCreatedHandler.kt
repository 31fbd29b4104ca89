/*
 * Logs the create-group-chat tap, then navigates to CreateGroupChat for the first non-null friend
 * profile.
 */
package app.screen

import app.analytics.AnalyticsEvent
import app.destination.CreateGroupChat
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.groupChatCreatedHandler() {
        // The event is tracked before the profile wait, so a tap is logged even if no profile ever
        // arrives.
        groupChatAnalyticsInteractor.statsRepository.trackEvent(
            AnalyticsEvent("create_group_chat_button_tapped")
        )
        val profile = friendProfile.filterNotNull().first()
        router.goForward(CreateGroupChat(profile.userId))
    }
