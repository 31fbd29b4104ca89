package app.profile.share

import app.coroutines.MappedFlow
import app.di.ProfileRepository

class ProfileStreamProvider(
    private val profilesRepository: ProfileRepository
) {

    /**
     * Each call starts a fresh observe() of profile storage, wrapped in MappedFlow.
     */
    fun profilesFlow() = MappedFlow(profilesRepository.profileStorage.observe(), 0)
}
