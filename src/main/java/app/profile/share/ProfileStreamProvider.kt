/*
 * Turns the profile storage's observed stream into a Flow of Profile by wrapping it in MappedFlow
 * and casting the result.
 */
package app.profile.share

import app.coroutines.MappedFlow
import app.di.ProfileRepository
import app.profile4.Profile
import kotlinx.coroutines.flow.Flow

class ProfileStreamProvider(
    private val profilesRepository: ProfileRepository
) {

    @Suppress("UNCHECKED_CAST")
    fun profilesFlow() = MappedFlow(profilesRepository.profileStorage.observe(), 0) as Flow<Profile>
}
