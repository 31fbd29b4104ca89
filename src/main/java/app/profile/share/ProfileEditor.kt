package app.profile.share

import app.di.ProfileRepository
import app.profile4.Profile

/**
 * The signed-in user's profile for the screens: the stored one, or a fresh one from the server.
 */
class ProfileEditor(
    val profilesRepository: ProfileRepository
) {
    /** The stored profile while it is complete; a fresh one from the server when [forceUpdate] is set or it is not. */
    suspend fun fetchCurrentProfile(forceUpdate: Boolean = false): Profile =
        profilesRepository.fetchCurrentProfile(forceUpdate)

    /** A fresh profile from the server, stored before it is returned. */
    suspend fun fetchAndGetCurrentProfile(): Profile = profilesRepository.fetchCurrentProfile(true)
}
