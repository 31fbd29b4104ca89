/*
 * Rebuilds the swipe feed. It clears the cards, loads filtered profiles, records page stats and
 * avatar URLs, turns each loaded record into a matching card, then publishes the list and the
 * first two cards as the front and back pair. Any failure other than cancellation switches the
 * feed to the error state and shows an unknown-error notification, and errors that are not network
 * errors are also reported.
 */
package app.cards

import app.logging.DefaultErrorTag
import app.mapping.mapCandyParams
import network.NetworkException
import app.profile4.Gender
import com.cytero.rolechat.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class LoadChatHistoryCoroutine(private val viewModel: TinderFeedViewModel) {

    suspend fun run() {
        try {
            // Both states are emptied before loading, so observers see an empty feed until the new
            // list is published.
            viewModel.cardsState.update { ArrayList() }
            viewModel.feedState.update { ChatListEmpty }

            val reset = viewModel.isTinderResetRequired.execute()

            // The pair's first element is the list of records, and the second is an id stored as
            // requestHash and reused in every card and key built below.
            val result = viewModel.tinderUsers.loadFilteredProfiles(reset)
            val messages = result.first
            val chatId = result.second
            viewModel.requestHash = chatId

            val users = messages.filterIsInstance<app.systemcard.User>()
            viewModel.sendPageLoadedStats.trackPageLoaded(
                chatId,
                ArrayList(users.map { it.profileId })
            )
            viewModel.cards = ArrayList(users.map { it.avatarUrl })
            viewModel.removeCardAt(16)

            val cards = ArrayList<Any>()
            // The index is the record's position in the loaded list, so user keys stay distinct
            // even for a repeated profile; for example, profile 7 at position 3 with id abc gives
            // 7_3_abc.
            for ((index, record) in messages.withIndex()) {
                when (record) {
                    is app.systemcard.CreateBotWithVisibility ->
                        cards.add(CreateBotWithVisibilityCard(chatId, index))
                    is app.systemcard.PremiumFeatures ->
                        cards.add(PremiumFeaturesCard(chatId, index))
                    is app.systemcard.User ->
                        cards.add(
                            UserPageKey(
                                record,
                                chatId,
                                "${record.profileId}_${index}_$chatId"
                            )
                        )
                    is app.systemcard.Gems -> {
                        val delay = viewModel.gemsPollDelay.fetchDelayMillis()
                        cards.add(GemsCard(chatId, delay, index))
                    }
                    is app.systemcard.CandyAI -> {
                        val params = viewModel.tinderFilter.load()
                        val candyParams = mapCandyParams(params)
                        val profile = viewModel.userProvider.repository.getUser(false)
                        // Falls back to male when the stored user has no gender.
                        val gender = profile.gender ?: Gender.MALE
                        cards.add(CandyAiCard(chatId, candyParams, gender, index))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            val withLimits = viewModel.addBannerLimitCard(cards, reset)
            viewModel.cardsState.update { withLimits }
            viewModel.currentIndex = 0

            // Positions 0 and 1 are read directly, so the list must hold at least two FeedCard
            // items; otherwise the exception lands in the catch below.
            val front = viewModel.cardsState.value[0] as FeedCard
            val back = viewModel.cardsState.value[1] as FeedCard

            viewModel.feedState.value = ChatPair(front, back)
            viewModel.refreshLimitCards()
            viewModel.onTinderFetched.execute(reset)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            val failure = e

            viewModel.feedState.update { ChatErrorState }

            app.core.ComposeUiHelpers.requestWithDefaults(
                manager = viewModel.notificationManager,
                titleResId = R.string.common_unknown_error_msg,
                iconResId = R.drawable.ic_notify_red
            )
            if (failure !is NetworkException && failure !is CancellationException) {
                app.crash.ErrorLogger.report(failure, DefaultErrorTag)
            }
        }
    }
}
