/*
 * Adjusts the swipe quota after a swipe. It loads the current profile first and returns early for
 * premium profiles, so their quota is never touched.
 */
package app.cards

import kotlinx.coroutines.CoroutineScope

internal class CardSyncCoroutine(
    private val viewModel: TinderFeedViewModel,
    private val scope: SwipedCard,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val currentProfile = viewModel.currentProfile.profilesRepository.loadProfile(false)
        if (currentProfile.isPremium) return

        // An ordinary card uses up one swipe. A BannerLimitCard instead resets the remaining
        // swipes to defaultPageSize.
        if (scope.user !is BannerLimitCard) {
            viewModel.tinderPremiumManager.decrementSwipesLeft()
        } else {
            viewModel.tinderPremiumManager.apply {
                swipesLeftUntilLimitStorage.save(defaultPageSize)
            }
        }
    }
}
