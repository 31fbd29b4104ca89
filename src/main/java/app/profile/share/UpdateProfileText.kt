/*
 * Replaces the bio on the signed-in user's profile: it loads the current profile without forcing a
 * refresh and saves a copy whose info carries the new text.
 */
package app.profile.share

import app.di.ProfileRepository
import app.profile4.ProfileInfo.Companion.withBio

class UpdateProfileText(
    private val profilesRepository: ProfileRepository
) {

    suspend fun updateText(text: String) {
        val profile = profilesRepository.fetchCurrentProfile(false)

        // When info is null the copy keeps it null, so the text is not stored.
        profilesRepository.saveProfile(profile.copy(info = profile.info?.withBio(text)))
    }
}
