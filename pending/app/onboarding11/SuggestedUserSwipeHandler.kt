/*
 * Handles a swipe on a suggested user in three steps. It records an analytics event and updates
 * the user's swipe stats in a database transaction. Then, unless the swipe was declined, it sends
 * the user a greeting.
 */
package app.onboarding11

import analytics.AnalyticsEvent
import swipe.UserSwipeStatsQuery
import app.bot2.BotPriority
import app.di.RecommendationRepository
import app.di4.GreetingSender
import app.di4.StatsRepositoryHolder6
import app.model.screen.DispatchPriority
import app.systemcard.User
import app.ui.shared.runInTransaction

class SuggestedUserSwipeHandler(
    val sendSuggestedUserSwipedStatsInteractor: StatsRepositoryHolder6,
    val tinderRepository: RecommendationRepository,
    val sendGreetingMessageInteractor: GreetingSender,

    ) {

    suspend fun handleSwipeDecision(
        user: User,
        decision: SwipeDecision,
        pageHash: String
    ) {

        // Any decision other than ACCEPT is reported as is_accepted false.
        val isAccepted = decision == SwipeDecision.ACCEPT
        sendSuggestedUserSwipedStatsInteractor.statsRepository.track(
            event = AnalyticsEvent(
                "suggested_user_swiped",
                mapOf(
                    "is_accepted" to isAccepted,
                    "swiped_user_id" to user.profileId,
                    "page_hash" to pageHash
                ),
                immediate = true
            )
        )

        // Update the swipe stats of the user inside a database transaction
        tinderRepository.tinderUsersDao.database.runInTransaction(
            UserSwipeStatsQuery(tinderRepository.tinderUsersDao, user.profileId)
        )

        // Only DECLINE stops here, after tracking and the stats update have already run; every
        // other decision goes on to the greeting.
        if (decision == SwipeDecision.DECLINE) {
            return
        }

        // The swiped user's profile id is passed as the bot id, and isBot is copied from the user.
        sendGreetingMessageInteractor.sendGreeting(
            botUserId = user.profileId,
            priority = DispatchPriority.Normal,
            botPriority = BotPriority.Default,
            isBot = user.isBot
        )
    }
}
