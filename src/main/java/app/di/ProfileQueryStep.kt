/*
 * Queries checkout session status through the profiles stub, sending a ProfileUpdate message as
 * the request.
 */
package app.di

import app.proto.ProfileUpdate
import io.grpc.Metadata

class ProfileQueryStep(private val owner: RepositoryProvider, private val request: ProfileUpdate) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        return stub.getCheckoutSessionStatus(request, Metadata())
    }
}
