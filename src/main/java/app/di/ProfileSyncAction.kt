package app.di

import app.proto.UserPreferences

class ProfileSyncAction(
    private val profilesRepository: ProfileRepository,
    private val request: UserPreferences,
) {
    /**
     * Sends the fixed preferences to updateAdditionalPreferences and returns the reply unchanged.
     */
    suspend operator fun invoke() =
        profilesRepository.api.profilesStub.updateAdditionalPreferences(request)
}
