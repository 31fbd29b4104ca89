/*
 * Changes only the gender on the signed-in user's profile: it loads the current profile without
 * forcing a refresh, copies it with the new gender and saves the copy.
 */
package app.profile.share

import app.di.ProfileRepository
import app.profile4.Gender

class UpdateProfileGender(
    private val profilesRepository: ProfileRepository
) {

    suspend fun updateGender(gender: Gender) {
        val profile = profilesRepository.fetchCurrentProfile(false)

        profilesRepository.saveProfile(profile.copy(gender = gender))
    }
}
