package app.di

import app.proto.HiddenSetting

/**
 * Sends [request] through the profiles stub with its default headers.
 */
class ProfileFetchLambda(val channel: ProfileRepository, val request: HiddenSetting) {
    /**
     * The setUserIsHidden response is returned unchanged to the caller.
     */
    suspend operator fun invoke() = channel.api.profilesStub.setUserIsHidden(request)
}
