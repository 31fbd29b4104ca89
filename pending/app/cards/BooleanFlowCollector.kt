/*
 * Reacts to each new Boolean from the subscription-status flow by reshaping the feed in the view
 * model. The shared flag holds the last value acted on. On true it moves past a limit or premium
 * card and resyncs the cards through a filter. On false it re-adds the limit banner, clears the
 * limit state and resets the stored swipe count.
 */
package app.cards

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(
    private val flag: Ref.BooleanRef,
    private val viewModel: TinderFeedViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        invoke(value)
    }

    suspend fun invoke(element: Boolean) {
        // Repeated values are ignored, so true followed by true acts only once.
        if (flag.element == element) return
        flag.element = element
        if (element) {
            val value = viewModel.swipedCardState.value
            val card = value?.user
            if (card is BannerLimitCard || card is PremiumFeaturesCard) {
                viewModel.advanceIndex()
            } else if (card !is UserPageKey && card !is CreateBotWithVisibilityCard && card !is GemsCard) {
                card is CandyAiCard
            }
            viewModel.syncCards(ActiveItemsFilter(viewModel))
            return
        }
        viewModel.syncCards {
            viewModel.addBannerLimitCard(viewModel.cardsState.value as List<*>, false)
        }
        viewModel.limitCardState.set(null)
        val limiter = viewModel.tinderPremiumManager
        // Refills the stored remaining swipes with defaultPageSize.
        limiter.swipesLeftUntilLimitStorage.save(limiter.defaultPageSize)
    }
}
