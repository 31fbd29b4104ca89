package app.di

import app.proto.GetInterestsRequest

internal class SubscriptionCheckLambda(
    private val repository: ProfileRepository,
    private val request: GetInterestsRequest
) {
    /**
     * Returns the raw getInterests response, typed only as Any?.
     */
    suspend operator fun invoke(): Any? {
        return repository.grpc.profilesStub.getInterests(request, je.u0_2())
    }
}
