/*
 * Sets the signed-in user's age: it loads the current profile without forcing a refresh, copies it
 * with the new age and saves the copy.
 */
package app.profile.share

import app.di.ProfileRepository

class UpdateProfileAge(
    private val profilesRepository: ProfileRepository
) {

    suspend fun updateAge(age: Int) {
        val profile = profilesRepository.fetchCurrentProfile(false)

        profilesRepository.saveProfile(profile.copy(age = age))
    }
}
