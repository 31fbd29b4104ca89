/*
 * Turns the opening of a friend's profile screen into one analytics event, sent through the
 * injected AnalyticsTracker.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.EmptyOrigin
import app.model.screen.Origin
import app.model.screen.ParcelableOrigin

class FriendProfileAnalytics(
    private val statsRepository: AnalyticsTracker,
) {
    /**
     * Sends one friend_profile_screen_opened event. Without an elementSource, EmptyOrigin's source
     * is sent, and is_suggested defaults to false.
     */
    fun logFriendProfileOpened(
        friendId: Long,
        source: ParcelableOrigin,
        elementSource: Origin = EmptyOrigin.INSTANCE,
        isSuggested: Boolean = false,
    ) {
        // Key styles differ: friendId is camel case while is_suggested and element_source use
        // underscores. Values keep their types, so friendId 42 from origin FEED sends friendId as
        // the Long 42, source as "FEED" and is_suggested as the Boolean false.
        statsRepository.trackEvent(
            AnalyticsEvent(
                "friend_profile_screen_opened", mapOf(
                    "friendId" to friendId,
                    "source" to source.name,
                    "is_suggested" to isSuggested,
                    "element_source" to elementSource.source
                )
            )
        )
    }
}
