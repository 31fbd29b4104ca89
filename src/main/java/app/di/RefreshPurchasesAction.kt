/*
 * Fetches user interests by sending the held PagedUserRequest to profilesStub with empty gRPC
 * metadata.
 */
package app.di

import app.proto.PagedUserRequest
import io.grpc.Metadata

class RefreshPurchasesAction(
    private val repo: ProfileRepository,
    private val request: PagedUserRequest,
) {
    suspend operator fun invoke() = repo.api.profilesStub.getUserInterests(request, Metadata())
}
