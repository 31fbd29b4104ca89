/*
 * Handles a tap on a new-friend push. It checks the user id and nickname from the intent, records
 * the click in analytics and then opens a chat with that user.
 */
package app.notification

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.destination.Chat
import app.logging.reportErrorMessage
import app.push.PushIntentHandler
import app.stats6.StatsHolderA
import navigation2.ScreenNavigator

class FriendPushClickAction(
    private val intent: Intent,
    private val router: ScreenNavigator,
    private val sendNewFriendPushClickedStatsInteractor: StatsHolderA
) : PushIntentHandler(intent) {
    override fun handlePushOpened(opened: Boolean) {
        super.handlePushOpened(opened)
        val userId = intent.getStringExtra("user_id")?.toLongOrNull()
        val nickname = intent.getStringExtra("nickname")
        // A non-numeric id or a blank nickname stops the method before tracking, so such clicks
        // are never counted; variant 1 makes the report say nickname.
        if (userId == null || nickname.isNullOrBlank()) {
            reportErrorMessage(ClickErrorMessage(userId, nickname, 1))
            return
        }

        // The event is tracked before navigation, so it is recorded even if the chat screen fails
        // to open.
        val event = AnalyticsEvent(name = "new_friend_push_click")
        sendNewFriendPushClickedStatsInteractor.statsRepository.trackEvent(event)

        val chat = Chat(userId, null)

        router.goForward(chat)
    }
}
