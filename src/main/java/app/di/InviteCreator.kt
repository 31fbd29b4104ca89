/*
 * Requests a new invite from the profiles stub with an empty request inside apiThrowable, and
 * returns only the token from the response.
 */
package app.di

import app.network.ServiceClient
import app.ui.shared.apiThrowable
import com.google.protobuf.Empty
import io.grpc.Metadata

class InviteCreator(
    val api: ServiceClient,
) {

    suspend fun createInvite(): Any? {
        val request: Empty = Empty.newBuilder().build()
        return apiThrowable("api.profilesStub.createInvite") {
            this.api
                .profilesStub
                .createInvite(
                    request,
                    Metadata()
                ).token
        }
    }
}
