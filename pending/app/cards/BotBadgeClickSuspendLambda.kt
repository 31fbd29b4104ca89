/*
 * When the loaded profile is not shadow-banned, logs a bot_badge_clicked event with the profile
 * dispatch source and then opens the given user's profile.
 */
package app.cards

import app.destination.Profile
import app.events.AnalyticsEvent
import app.model.screen.DispatchPriority

internal suspend fun TinderFeedViewModel.sendBotBadgeClicked(userId: Long) {
    // A shadow-banned viewer gets neither the event nor the navigation.
    if (currentProfile.profilesRepository.loadProfile(false).isShadowBanned) return
    sendBotOwnerBadgeClickedStats.statsRepository.send(
        event =
        AnalyticsEvent(
            eventName = "bot_badge_clicked",
            params = mapOf("source" to DispatchPriority.PROFILE.source),
        ),
    )
    router.navigate(Profile(userId))
}
