/*
 * Logs a suggested_user_displayed event for a user card with the friend id and, when present, the
 * names of interests that carry a color.
 */
package app.cards

import app.events.AnalyticsEvent

internal suspend fun TinderFeedViewModel.trackSuggestedUser(item: ItemState) {
    // The cast throws if the item is not a UserPageKey.
    val user = (item as UserPageKey).user
    // ifEmpty turns an empty result into null, so beh_tags is left out rather than sent as an
    // empty list.
    val tags = user.interests.filter { it.colorHex != null }.map { it.name }.ifEmpty { null }
    sendTinderCardShownStats.statsRepository.send(
        event = AnalyticsEvent(
            eventName = "suggested_user_displayed",
            params =
            buildMap<String, Any> {
                put("friend_id", user.profileId)
                if (tags != null) {
                    put("beh_tags", tags)
                }
            },
            isOnline = true,
        ),
    )
}
