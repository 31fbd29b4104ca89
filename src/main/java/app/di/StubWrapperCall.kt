/*
 * Invoking it asks the profiles stub of StripeDataSource's api to create a Stripe user from the
 * stored request, sending empty Metadata.
 */
package app.di

import app.proto.CreateStripeUserRequest
import io.grpc.Metadata

class StubWrapperCall(
    private val requestCall: StripeDataSource,
    private val request: CreateStripeUserRequest
) {
    suspend operator fun invoke() = with(requestCall) {
        api.profilesStub.createStripeUser(
            request,
            Metadata()
        )
    }

}
