/*
 * Requests a new invite from the profiles stub and returns only the token read from its reply.
 */
package app.di

import com.google.protobuf.Empty
import io.grpc.Metadata

class CountFetchStep(private val owner: InviteCreator, private val request: Empty) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        val token = stub.createInvite(request, Metadata())
        return token.getToken()
    }
}
