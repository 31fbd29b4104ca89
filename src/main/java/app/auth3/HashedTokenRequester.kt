package app.auth3

import app.auth.AuthSession
import app.proto.AuthenticationStub
import app.proto.LoginResponse
import app.proto.NameHolder
import app.cache.fetch
import app.storage.Storage
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import java.security.MessageDigest
import java.security.SecureRandom

/** Requests tokens from the authentication service using a device hash. */
class HashedTokenRequester(
    @JvmField val channel: ManagedChannel,
    @JvmField val interceptors: Array<ClientInterceptor>,
    @JvmField val userHashStorage: Storage<String>,
) : SessionProvider {

    @JvmField
    val stub: Lazy<AuthenticationStub> = lazy {
        AuthenticationStub(channel, CallOptions.DEFAULT).withInterceptors(*interceptors)
    }

    /** Logs in with the device hash obtained through [userHashStorage]. */
    override suspend fun fetchToken(firebaseJwt: String?): AuthSession {
        val builder = NameHolder.newBuilder()
        // The device hash is made once by computeDeviceHash and then read from userHashStorage.
        val request = builder.setValue(
            userHashStorage.fetch({ true }) { computeDeviceHash() },
        ).build() as NameHolder
        val resp = stub.value.loginHash(request, Metadata()) as LoginResponse
        val ttl = resp.getExpiry().seconds
        return AuthSession(resp.getJWTToken(), ttl)
    }

    /** Logs in with a newly computed device hash. */
    suspend fun fetchTokenWithHash(): AuthSession {
        // Each call sends a newly generated hash, and this method does not write it to
        // userHashStorage.
        val req = NameHolder.newBuilder().setValue(computeDeviceHash()).build() as NameHolder
        val resp = stub.value.loginHash(req, Metadata()) as LoginResponse
        val ttlSec = resp.getExpiry().seconds
        return AuthSession(resp.getJWTToken(), ttlSec)
    }

    companion object {
        /** MD5 of a random number, as lowercase hex. */
        @JvmStatic
        fun computeDeviceHash(): String {
            val seed = SecureRandom().nextLong().toString()
            // MD5 of the decimal text of a random long gives 16 bytes, so the result is always 32
            // hex characters.
            val md = MessageDigest.getInstance("MD5").digest(seed.toByteArray())
            return md.joinToString("", transform = HexByteFormatter)
        }
    }
}
