/*
 * Starts a gRPC server on a free local port that serves every method descriptor found reflectively
 * in the generated classes. An interceptor records each call's full method name and headers.
 * System properties point the channel built by networkModule at that server, and only then are
 * ServiceClient and ManagedChannel resolved from Koin, so the server must be started first. Tests
 * invoke every suspend method of each stub by reflection. They compare the set of recorded names
 * with the set of served ones and check the headers on every call.
 */
package app.network

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.chat.proto.AppUtils
import app.chat.proto.ChatSummary
import app.chat.proto.ClientId
import app.di.LocaleProvider
import app.grpc.DialogContent
import app.proto.AuthenticationStub
import app.proto.ComposeHelpers
import app.proto.ComposeUtils
import app.proto.EventsGrpc
import app.proto.GuestOptions
import app.proto.ModerationGrpc
import app.proto.NotificationsGrpc
import app.proto.SharedUtils
import app.proto.TinderMethods
import app.proto.UiComposables
import app.ui.shared.callApi
import io.grpc.CallCredentials
import io.grpc.InsecureServerCredentials
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.AbstractStub
import io.grpc.stub.ServerCalls
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.NetworkException
import network.networkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stubs over the channel and ServiceClient that networkModule builds, against a loopback server
 * on this machine that the channel setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceClientTest {
    /**
     * Synchronized because server threads add entries while the test thread reads them.
     */
    private val calls = Collections.synchronizedList(mutableListOf<Pair<String, Metadata>>())
    /**
     * The test asserts that these classes together yield exactly 81 distinct descriptors.
     */
    private val descriptors = listOf(UiComposables::class.java, SharedUtils::class.java, ComposeUtils::class.java,
        TinderMethods::class.java, AppUtils::class.java, DialogContent::class.java, ComposeHelpers::class.java,
        EventsGrpc::class.java, ModerationGrpc::class.java, NotificationsGrpc::class.java).flatMap(::descriptorsOf)
    private lateinit var server: Server
    private lateinit var channel: ManagedChannel
    private lateinit var client: ServiceClient

    @Before
    fun setUp() {
        val recorder = object : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(call: io.grpc.ServerCall<ReqT, RespT>, headers: Metadata, next: io.grpc.ServerCallHandler<ReqT, RespT>): io.grpc.ServerCall.Listener<ReqT> {
                // The call is recorded before it is forwarded, so failing handlers are recorded
                // too.
                calls += call.methodDescriptor.fullMethodName to headers
                return next.startCall(call, headers)
            }
        }
        // Port 0 lets the system pick a free port; server.port gives the real one after start().
        val builder = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
        // A ServerServiceDefinition holds one service, so descriptors are grouped by service name;
        // the !! throws for a name without a service part.
        descriptors.groupBy { it.serviceName!! }.forEach { (service, methods) ->
            val definition = ServerServiceDefinition.builder(service)
            methods.forEach { definition.addMethod(it, handler(it)) }
            builder.addService(ServerInterceptors.intercept(definition.build(), recorder))
        }
        server = builder.build().start()
        // Set before the modules are loaded and the client is resolved, so the channel built from
        // them reaches this server without TLS.
        System.setProperty("rolechat.grpc.host", "127.0.0.1")
        System.setProperty("rolechat.grpc.port", server.port.toString())
        System.setProperty("rolechat.grpc.tls", "false")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The SIM country set here is what the Location header is expected to carry ("de").
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("de")
        loadKoinModules(listOf(networkModule, module {
            single<CallCredentials> { BearerToken("token-1") }
            single { LocaleProvider() }
        }))
        client = GlobalContext.get().get()
        channel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // The client channel is closed before the server, then the properties are cleared so no
        // other test inherits them.
        channel.shutdownNow()
        server.shutdownNow()
        listOf("host", "port", "tls").forEach { System.clearProperty("rolechat.grpc.$it") }
        stopKoin()
    }

    @Test
    fun everyStubMethodReachesTheServerWithThePlatformLocaleAndBearerHeaders() = runBlocking {
        // Nine stubs built by the client, each carrying its own interceptors and credentials.
        val stubs = listOf(client.uploadConfigStub, client.botsStub, client.eventsStub, client.moderationStub,
            client.notificationsStub, client.profilesModerationStub, client.profilesStub, client.publicStub, client.recsStub)
        // Sign-in builds its stub on the channel with the header interceptors only, as TokenRequester does.
        val authentication = AuthenticationStub(channel).withInterceptors(*client.interceptors)
        for (stub in stubs + authentication) {
            // The first parameter is the request message, filled with a default instance; the
            // empty Metadata adds no extra headers.
            for (method in suspendMethods(stub)) callSuspend(stub, method, defaultOf(method.parameterTypes[0]), Metadata())
        }
        // Server-streaming methods return a Flow and are not suspend functions, so suspendMethods
        // skips them; toList drains the stream so the call completes and is recorded.
        client.publicStub.startMessageStream(ClientId.getDefaultInstance()).toList()
        // Set equality means every served method was reached at least once and nothing else was
        // called.
        assertEquals(descriptors.map { it.fullMethodName }.toSet(), calls.map { it.first }.toSet())
        assertEquals(81, descriptors.size)
        for ((name, headers) in calls) {
            assertEquals("Android", headers[key("Platform")])
            assertEquals("RoleChat", headers[key("AppName")])
            assertEquals("158.1", headers[key("Version")])
            assertEquals("de", headers[key("Location")])
            assertEquals("en", headers[key("Locale")])
            // The sign-in stub has no credentials, so only Authentication calls lack the bearer
            // header.
            val bearer = if (name.startsWith("overdub.backend.Authentication/")) null else "Bearer token-1"
            assertEquals(bearer, headers[key("Authorization")])
        }
    }

    @Test
    fun onboardingBotsGoOutWithoutCredentialsAndTheStreamDeliversEveryItem() = runBlocking {
        client.botsOnboardingStub.getAvatarPresets(com.google.protobuf.Empty.getDefaultInstance())
        // single() also asserts that this was the only call recorded.
        assertNull(calls.single().second[key("Authorization")])
        assertEquals("Android", calls.single().second[key("Platform")])
        val items = client.publicStub.startMessageStream(ClientId.getDefaultInstance()).toList()
        // Two items, because the streaming handler always sends the prototype twice.
        assertEquals(2, items.size)
    }

    @Test
    fun aServerErrorReachesTheCallerAsNetworkException() = runBlocking {
        // Read by the unary handler when the call arrives, so setting it before the call makes the
        // server answer with this status.
        failing = Status.NOT_FOUND.withDescription("no profile")
        val error = runCatching {
            callApi("api.profilesStub.getProfile") { client.profilesStub.getProfile(GuestOptions.getDefaultInstance()) }
        }.exceptionOrNull()
        assertTrue(error is NetworkException)
        // Expected message layout: call name, status code, then the description in parentheses.
        assertEquals("api.profilesStub.getProfile:NOT_FOUND:(no profile)", error!!.message)
    }

    /**
     * Null means unary handlers succeed; JUnit creates a new instance per test, so this starts as
     * null in each test.
     */
    private var failing: Status? = null

    @Suppress("UNCHECKED_CAST")
    private fun handler(method: MethodDescriptor<Any, Any>): io.grpc.ServerCallHandler<Any, Any> {
        // The response's default instance, used as every reply; the cast assumes a prototype
        // marshaller, as generated protobuf descriptors use.
        val reply = (method.responseMarshaller as MethodDescriptor.PrototypeMarshaller<Any>).messagePrototype!!
        if (method.type == MethodDescriptor.MethodType.SERVER_STREAMING) {
            return ServerCalls.asyncServerStreamingCall { _, out -> out.onNext(reply); out.onNext(reply); out.onCompleted() }
        }
        return ServerCalls.asyncUnaryCall { _, out ->
            val status = failing
            if (status != null) out.onError(status.asException()) else { out.onNext(reply); out.onCompleted() }
        }
    }

    private class BearerToken(private val token: String) : CallCredentials() {
        override fun applyRequestMetadata(info: RequestInfo, executor: Executor, applier: MetadataApplier) =
            applier.apply(Metadata().apply { put(key("Authorization"), "Bearer $token") })
    }

    private companion object {
        fun key(name: String): Metadata.Key<String> = Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)

        /**
         * Collects descriptors from static fields of type MethodDescriptor and from static
         * no-argument getters returning one; distinct() drops a descriptor that a field and a
         * getter both expose.
         */
        @Suppress("UNCHECKED_CAST")
        fun descriptorsOf(holder: Class<*>): List<MethodDescriptor<Any, Any>> =
            (holder.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == MethodDescriptor::class.java }
                .onEach { it.isAccessible = true }.map { it.get(null) } +
                holder.declaredMethods.filter { Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == MethodDescriptor::class.java }
                    .map { it.invoke(null) }).distinct() as List<MethodDescriptor<Any, Any>>

        /**
         * A Kotlin suspend function compiles to a method with a trailing Continuation, so public
         * instance methods shaped (request, Metadata, Continuation) are the stubs' suspend calls.
         */
        fun suspendMethods(stub: AbstractStub<*>): List<Method> = stub.javaClass.declaredMethods.filter {
            Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.parameterCount == 3 &&
                it.parameterTypes[1] == Metadata::class.java && it.parameterTypes[2] == Continuation::class.java
        }

        /**
         * Picks the first static no-argument method returning the type itself, such as a message's
         * getDefaultInstance; first() throws if the type has none.
         */
        fun defaultOf(type: Class<*>): Any = type.methods.first {
            Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == type
        }.invoke(null)

        /**
         * Passes the current continuation to the reflective call; a suspended result is handled by
         * the intrinsic, and an immediate one is returned directly.
         */
        suspend fun callSuspend(target: Any, method: Method, vararg args: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation -> method.invoke(target, *args, continuation) }
    }
}
