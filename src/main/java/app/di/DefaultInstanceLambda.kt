package app.di

import app.proto.EmptyResponse
import app.rpc.Metadata

/**
 * Queries the profiles stub with an empty request and empty headers.
 */
class DefaultInstanceLambda(val channel: ProfileRepository) {
    /**
     * The shared default EmptyResponse instance is sent instead of a newly built request.
     */
    suspend operator fun invoke() = channel.api.profilesStub.getPaymentSubscriptionStatus(
        EmptyResponse.getDefaultInstance(),
        Metadata()
    )
}
