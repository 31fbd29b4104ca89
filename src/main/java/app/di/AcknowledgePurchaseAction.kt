/*
 * Cancels a Stripe subscription through profilesStub, sending the held request with empty gRPC
 * metadata.
 */
package app.di

import app.proto.EmptyMessage3
import io.grpc.Metadata

class AcknowledgePurchaseAction(
    private val repo: StripeDataSource,
    private val request: EmptyMessage3,
) {
    suspend operator fun invoke() = repo.api.profilesStub.cancelStripeSubscription(request, Metadata())
}
