/*
 * Reports a profile share to analytics and classifies the shared profile relative to the signed-in
 * user. It fetches the current profile, waits for the shared profile to appear locally, and picks
 * one of four type labels. It then sends a profile_shared event with the sender, source, share id
 * and link type.
 */
package app.profile.share

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di.BotRepository
import app.di.ProfileRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ProfileShareInteractor(
    private val statsRepository: AnalyticsTracker,
    private val profilesRepository: ProfileRepository,
    private val botsRepository: BotRepository
) {

    suspend fun shareProfile(
        profileId: Long,
        shareId: String,
        source: String,
        shareType: ShareType,
        callback: ShareCallback?
    ) {
        val currentUserProfile = profilesRepository.fetchCurrentProfile(false)
        // Suspends until the local flow for this id emits a profile, skipping null emissions.
        val sharedProfile = profilesRepository.localProfileFlowById(profileId).filterNotNull().first()

        val type: String = if (sharedProfile.isBot) {
            // Bots are classed by their owner, so a bot counts as own_bot when its ownerId equals
            // the current user's id.
            val bot = botsRepository.getBotById(profileId)!!
            if (bot.ownerId == currentUserProfile.userId) "own_bot" else "other_bot"
        } else {
            if (sharedProfile.userId == currentUserProfile.userId) "current_user" else "other_user"
        }

        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "profile_shared",
                params = mapOf(
                    "senderId" to currentUserProfile.userId,
                    "type" to type,
                    "profileId" to profileId,
                    "source" to source,
                    "share_id" to shareId,
                    "link_type" to shareType.name.lowercase(),
                    "action" to (callback?.action ?: "")
                ),
                attributionIds = arrayOf("a4g542")
            )
        )
    }
}
