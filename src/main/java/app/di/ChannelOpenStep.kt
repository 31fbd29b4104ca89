/*
 * Creates a checkout session for the product message through the profiles stub and returns the
 * reply untyped.
 */
package app.di

import app.proto.ProductIdMessage
import io.grpc.Metadata

class ChannelOpenStep(private val owner: RepositoryProvider, private val request: ProductIdMessage) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        return stub.createCheckoutSession(request, Metadata())
    }
}
