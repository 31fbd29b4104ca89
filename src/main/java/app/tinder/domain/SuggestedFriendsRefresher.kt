/*
 * Saves new filter params and sets the session refresh signal to true only when the repository
 * reports a save. Unchanged params leave the signal as it was.
 */
package app.tinder.domain

import app.di.RecommendationRepository
import app.systemcard.TinderFilterParams
import suggestions.SessionStore

class SuggestedFriendsRefresher(
    private val tinderRepository: RecommendationRepository,
    private val suggestedFriendsController: SessionStore,
) {
    suspend fun refreshSuggestedFriends(newFilterParams: TinderFilterParams) {
        val isSavedAfterUpdate = tinderRepository.saveFilterParamsIfChanged(newFilterParams)
        if (isSavedAfterUpdate) {
            suggestedFriendsController.refreshSignal.value = true
        }
    }
}
