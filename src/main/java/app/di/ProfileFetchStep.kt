/*
 * Reads the gems balance through the profiles stub with a blank request and returns the reply.
 */
package app.di

import app.proto.BlankRequest
import io.grpc.Metadata

class ProfileFetchStep(private val owner: RepositoryProvider, private val request: BlankRequest) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        return stub.getGemsBalance(request, Metadata())
    }
}
