/*
 * Stores the given title as the current profile's nickname, saving a copy with every other field
 * unchanged.
 */
package app.profile.share

import app.di.ProfileRepository

class SetProfileTitleUseCase(private val profilesRepository: ProfileRepository) {
    suspend fun setTitle(title: String) {
        val currentUser = profilesRepository.fetchCurrentProfile(false)
        val updatedUser = currentUser.copy(nickname = title)
        profilesRepository.saveProfile(updatedUser)
    }
}
