/*
 * Copies stored additional preferences onto the current profile, and does no profile work at all
 * when none are stored.
 */
package app.profile.share

import app.di.ProfileRepository
import app.di4.ProfilePreferencesHolder

class SaveAdditionalPreferencesUseCase(
    private val profilesRepository: ProfileRepository,
    private val getProfileAdditionalPreferencesInteractor: ProfilePreferencesHolder,
) {
    suspend fun saveAdditionalPreferences() {
        val mainActivityPreferences =
            getProfileAdditionalPreferencesInteractor.additionalProfilePreferencesRepository.getPreferences()

        // With empty preferences this returns before any fetch, so no profile is read or written.
        if (mainActivityPreferences.isEmpty()) return

        // The false argument fills the same slot that the other use cases name forceRefresh.
        val userOnOpen = profilesRepository.fetchCurrentProfile(false)

        profilesRepository.updateProfileFields(userOnOpen, mainActivityPreferences)
    }
}
