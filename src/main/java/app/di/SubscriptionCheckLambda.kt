/*
 * Holds an interests request so invoking it fetches interests through the profiles gRPC stub.
 */
package app.di

import app.proto.InterestsRequest

internal class SubscriptionCheckLambda(
    private val repository: ProfileRepository,
    private val request: InterestsRequest
) {
    suspend operator fun invoke(): Any? {
        return repository.api.profilesStub.getInterests(request, io.grpc.Metadata())
    }
}
