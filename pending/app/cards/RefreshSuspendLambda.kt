/*
 * Suspends while the view model's swipe repository refreshes.
 */
package app.cards

internal suspend fun TinderFeedViewModel.refreshSwipeSource() {
    cacheTinderSwipe.tinderRepository.refresh()
}
