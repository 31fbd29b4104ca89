/*
 * Replaces the current profile's full name, saving a copy of the unrefreshed profile with every
 * other field unchanged.
 */
package app.profile.share

import app.di.ProfileRepository

class SetProfileNameUseCase(private val profilesRepository: ProfileRepository) {
    suspend fun setName(name: String) {
        val currentUser = profilesRepository.fetchCurrentProfile(false)
        val updatedUser = currentUser.copy(fullName = name)
        profilesRepository.saveProfile(updatedUser)
    }
}
