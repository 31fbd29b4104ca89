/*
 * Calls the profiles stub's getProfile with the given GuestOptions and empty gRPC metadata.
 */
package app.di

import app.proto.GuestOptions
import io.grpc.Metadata

class GetBlockedUsersLambda(
    private val repository: ProfileRepository,
    private val request: GuestOptions
) {
    suspend operator fun invoke() = repository.api.profilesStub.getProfile(request, Metadata())
}
