package app.di

import app.proto.ProfileRequest

class ProfileRefreshAction(
    private val profilesRepository: ProfileRepository,
    private val request: ProfileRequest,
) {
    /**
     * Each call resends the same request to setUserIsPremium and returns its reply unchanged.
     */
    suspend operator fun invoke() =
        profilesRepository.api.profilesStub.setUserIsPremium(request)
}
