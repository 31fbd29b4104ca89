/*
 * Loads recommendations for the current profile and filters offensive words out of user bios
 * before returning them. The profile supplies the recommendation filter and the shadow-ban flag
 * for the fetch.
 */
package app.tinder.domain

import app.di.ProfileRepository
import app.di.RecommendationRepository
import app.di4.OffensiveWordFilter
import app.systemcard.ChatRecord
import app.systemcard.User

class FilteredProfilesLoader(
    private val tinderRepository: RecommendationRepository,
    private val profilesRepository: ProfileRepository,
    private val offensiveWordsFilter: OffensiveWordFilter,
) {
    suspend fun loadFilteredProfiles(refresh: Boolean): Pair<List<ChatRecord>, String> {
        val profile = profilesRepository.fetchCurrentProfile(false)
        val result = tinderRepository.fetchRecommendations(
            loadFilter = profile.recommendationFilter,
            refresh = refresh,
            shadowBanned = profile.isShadowBanned,
        )
        val profiles = result.first
        // Map keeps the list's size and order. Only User records are replaced, by a copy with the
        // filtered bio, and every other record is returned as is. The second value of the fetch
        // result is returned unchanged.
        val filteredProfiles = profiles.map { item ->
            if (item is User) {
                val filteredBio = offensiveWordsFilter.filterOffensiveWords(item.bio).filteredText
                item.copy(bio = filteredBio)
            } else {
                item
            }
        }
        return filteredProfiles to result.second
    }
}
