package app.di

import app.proto.UserProfile

/**
 * Sends [request] through the profiles stub with its default headers.
 */
class ProfileFetchLambda(val channel: ProfileRepository, val request: UserProfile) {
    /**
     * The setUserIsHidden response is returned unchanged to the caller.
     */
    suspend operator fun invoke() = channel.api.profilesStub.setUserIsHidden(request)
}
