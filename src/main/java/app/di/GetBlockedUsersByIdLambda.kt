/*
 * Calls the profiles stub's getAvailableProducts with the given Placement and empty gRPC metadata.
 */
package app.di

import app.proto.Placement
import io.grpc.Metadata

class GetBlockedUsersByIdLambda(
    private val repository: StripeDataSource,
    private val request: Placement
) {
    suspend operator fun invoke() = repository.api.profilesStub.getAvailableProducts(request, Metadata())
}
