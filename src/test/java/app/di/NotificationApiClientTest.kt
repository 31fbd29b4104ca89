/*
 * Logs in over a gRPC OkHttp channel to ChannelSettings.target and wraps the returned JWT in
 * bearer call credentials. It then calls NotificationApiClient.registerToken with an empty token,
 * checking the failure's type and that the listener logged nothing. The channel is built before
 * each test and shut down after it, so login() depends on setUp having run.
 */
package app.di

import app.events.Event
import app.events.EventListener
import app.network.ChannelSettings
import app.network.ServiceClient
import app.proto.AuthenticationStub
import app.proto.GuestOptions
import app.proto.NameHolder
import io.grpc.CallCredentials
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import network.NetworkException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Rule
import stubs.backend.BackendRule

/** Push bookkeeping: a token the Notifications service refuses is a network error and is not logged. */
@RunWith(RobolectricTestRunner::class)
class NotificationApiClientTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    private lateinit var channel: ManagedChannel
    /**
     * Collects the message of every event the listener receives; the test requires it to stay
     * empty.
     */
    private val logged = mutableListOf<String>()
    private val logger = object : EventListener {
        override fun onEvent(event: Event) { logged += event.message }
    }

    @Before
    fun setUp() {
        channel = OkHttpChannelBuilder.forTarget(ChannelSettings.target, ChannelSettings.credentials()).build()
    }

    @After
    fun tearDown() {
        // shutdownNow also cancels calls still in flight, so no channel outlives the test.
        channel.shutdownNow()
    }

    private suspend fun login(): ServiceClient {
        val request = NameHolder.newBuilder().setValue("device-a").build() as NameHolder
        // The JWT from the hash login is the token sent on later calls.
        val token = AuthenticationStub(channel, CallOptions.DEFAULT).loginHash(request, Metadata()).jwtToken
        return ServiceClient(channel, Bearer(token), emptyArray())
    }

    @Test
    fun aRefusedTokenIsANetworkErrorAndIsNotLogged() = runBlocking {
        // runCatching keeps the exception instead of failing the test. If the call succeeds,
        // exceptionOrNull gives null and the type check below fails.
        val failure = runCatching { NotificationApiClient(login(), logger).registerToken("") }.exceptionOrNull()
        assertTrue(failure is NetworkException)
        assertTrue(logged.isEmpty())
    }

    private class Bearer(private val token: String) : CallCredentials() {
        /**
         * Adds an Authorization header of the form "Bearer <token>" to every call made with these
         * credentials, using the ASCII marshaller for the text value.
         */
        override fun applyRequestMetadata(info: RequestInfo, executor: Executor, applier: MetadataApplier) =
            applier.apply(Metadata().apply { put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer $token") })
    }
}
