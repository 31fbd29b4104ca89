/*
 * Logs in to the authentication service with a caller-supplied token, picking the RPC by kind: 0
 * calls loginFirebase, any other value loginHash. The reply's JWT and expiry seconds become an
 * AuthSession.
 */
package app.auth3

import app.auth.AuthSession
import app.proto.AuthenticationStub
import app.proto.LoginResponse
import app.proto.NameHolder
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.ClientInterceptor
import io.grpc.Metadata

class TokenRequester(
    @JvmField val channel: ManagedChannel,
    @JvmField val interceptors: Array<ClientInterceptor>,
    @JvmField val kind: Int,
) : SessionProvider {

    /**
     * Built on first use with the given interceptors; every kind gets the same stub setup.
     */
    @JvmField
    val stub: Lazy<AuthenticationStub> = when (kind) {
        1 -> lazy { AuthenticationStub(channel, CallOptions.DEFAULT).withInterceptors(*interceptors) }
        else -> lazy { AuthenticationStub(channel, CallOptions.DEFAULT).withInterceptors(*interceptors) }
    }

    override suspend fun fetchToken(firebaseJwt: String?): AuthSession {
        // A null firebaseJwt throws IllegalStateException before any call is made.
        val req = NameHolder.newBuilder().setValue(firebaseJwt ?: error("not signed in")).build() as NameHolder
        val md = Metadata()
        val resp = when (kind) {
            0 -> stub.value.loginFirebase(req, md)
            else -> stub.value.loginHash(req, md)
        } as LoginResponse
        val ttl = resp.getExpiry().seconds
        return AuthSession(resp.getJWTToken(), ttl)
    }
}
