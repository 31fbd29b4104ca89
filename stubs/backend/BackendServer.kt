package stubs.backend

import app.chat.proto.AppUtils
import app.grpc.DialogContent
import app.proto.ComposeHelpers
import app.proto.ComposeUtils
import app.proto.EventsGrpc
import app.proto.ModerationGrpc
import app.proto.NotificationsGrpc
import app.proto.SharedUtils
import app.proto.TinderMethods
import app.proto.UiComposables
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the app's backend, which can't be had here: the gRPC services overdub.backend.*
 * (Profiles, Bots, ProfilesModeration, Notifications, Authentication, Tinder, Events, Moderation),
 * overdub.abtest.v1.Public and overdub.chats.v1.Public with its StartMessageStream, plus the REST
 * paths the app calls ([RestServer]). It listens on free loopback ports of this machine, keeps its
 * state in memory ([BackendState]) and computes every answer from the requests. It serves the
 * method descriptors that the app's stubs use (same names and types), reading and writing the
 * messages in their wire form ([Msg]). Started by the tests and by the start command
 * (StartMain); the app reaches it through its channel setting.
 */
class BackendServer(val state: BackendState = BackendState()) : AutoCloseable {
    private lateinit var grpc: Server
    val rest = RestServer(state)
    val streams = MessageStreams()

    /** The gRPC port on 127.0.0.1 (plaintext). */
    val port: Int get() = grpc.port
    val target: String get() = "127.0.0.1:$port"

    fun start(): BackendServer {
        rest.start()
        val routes = Routes(state, streams, rest).also { it.profiles(); it.bots(); it.chats(); it.others() }
        val builder = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
            .permitKeepAliveTime(1, TimeUnit.SECONDS)
            .permitKeepAliveWithoutCalls(true)
        services(routes).forEach { builder.addService(ServerInterceptors.intercept(it, BearerToken)) }
        grpc = builder.build().start()
        return this
    }

    /**
     * Starts the server and points the app's channel setting (rolechat.grpc.host/port/tls) at it,
     * without TLS, and its REST setting (rolechat.rest.base) at the REST server; [close] then clears that setting again.
     */
    fun startForApp(): BackendServer {
        start()
        System.setProperty("rolechat.grpc.host", "127.0.0.1")
        System.setProperty("rolechat.grpc.port", port.toString())
        System.setProperty("rolechat.grpc.tls", "false")
        System.setProperty("rolechat.rest.base", rest.base + "/")
        settingPointedHere = true
        return this
    }

    private var settingPointedHere = false

    override fun close() {
        if (settingPointedHere) {
            listOf("host", "port", "tls").forEach { System.clearProperty("rolechat.grpc.$it") }
            System.clearProperty("rolechat.rest.base")
        }
        streams.closeAll()
        grpc.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
        rest.stop()
    }

    /** One service definition per service name among the app's descriptors, each method answered by its route. */
    private fun services(routes: Routes): List<ServerServiceDefinition> {
        val descriptors = appDescriptors()
        val missing = descriptors.keys - routes.unary.keys - STREAM
        val unknown = routes.unary.keys - descriptors.keys
        check(missing.isEmpty() && unknown.isEmpty()) { "methods without a route: $missing; routes without a method: $unknown" }
        return descriptors.values.groupBy { it.serviceName!! }.map { (service, methods) ->
            val definition = ServerServiceDefinition.builder(service)
            methods.forEach { method ->
                val raw = method.toBuilder(Msg.MARSHALLER, Msg.MARSHALLER).build()
                if (method.fullMethodName == STREAM) {
                    definition.addMethod(raw, ServerCalls.asyncServerStreamingCall { request, observer -> openStream(request, observer) })
                } else {
                    val route = routes.unary.getValue(method.fullMethodName)
                    definition.addMethod(raw, ServerCalls.asyncUnaryCall { request, observer -> answer(route, request, observer) })
                }
            }
            definition.build()
        }
    }

    private fun answer(route: Routes.Route, request: Msg, observer: StreamObserver<Msg>) {
        val call = Call(state, BearerToken.KEY.get())
        val response = try {
            synchronized(state) {
                if (!route.open) call.me
                route.handler(call, request)
            }
        } catch (e: StatusRuntimeException) {
            observer.onError(e); return
        } catch (e: RuntimeException) {
            observer.onError(Status.INTERNAL.withDescription(e.toString()).asRuntimeException()); return
        }
        observer.onNext(response)
        observer.onCompleted()
        synchronized(state) { call.after.forEach { it() } }
    }

    private fun openStream(request: Msg, observer: StreamObserver<Msg>) {
        val user = try {
            synchronized(state) { Call(state, BearerToken.KEY.get()).me }
        } catch (e: StatusRuntimeException) {
            observer.onError(e); return
        }
        streams.open(user.id, request.str(1), observer as ServerCallStreamObserver<Msg>)
    }

    /** Puts the request's `Authorization: Bearer` token into the call's context. */
    private object BearerToken : ServerInterceptor {
        val KEY: Context.Key<String?> = Context.key("token")
        private val HEADER = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>,
        ): ServerCall.Listener<ReqT> {
            val token = headers.get(HEADER)?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
            return Contexts.interceptCall(Context.current().withValue(KEY, token), call, headers, next)
        }
    }

    companion object {
        const val STREAM = "overdub.chats.v1.Public/StartMessageStream"

        /** The objects where the app keeps its method descriptors, one or more per service. */
        private val HOLDERS = listOf(
            UiComposables::class.java, SharedUtils::class.java, ComposeUtils::class.java, ComposeHelpers::class.java,
            TinderMethods::class.java, EventsGrpc::class.java, ModerationGrpc::class.java, NotificationsGrpc::class.java,
            DialogContent::class.java, AppUtils::class.java,
        )

        /** Every method descriptor the app's stubs call, by full method name. */
        fun appDescriptors(): Map<String, MethodDescriptor<*, *>> = HOLDERS.flatMap { holder ->
            val instance = runCatching { holder.getField("INSTANCE").get(null) }.getOrNull()
            holder.declaredFields.filter { MethodDescriptor::class.java.isAssignableFrom(it.type) }.mapNotNull { field ->
                field.isAccessible = true
                field.get(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else instance) as MethodDescriptor<*, *>?
            }
        }.associateBy { it.fullMethodName }

        /** Runs the stand-in alone until killed, printing where it listens. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("backend stand-in: grpc ${server.target}, rest ${server.rest.base}")
            Runtime.getRuntime().addShutdownHook(Thread { server.close() })
            Thread.currentThread().join()
        }
    }
}

/** One request's view of the server: its state and the caller behind the bearer token. */
class Call(val state: BackendState, val token: String?) {
    /** Work to do once the answer has gone out, such as streaming a reply. */
    val after = mutableListOf<() -> Unit>()

    val meOrNull: BackendState.User?
        get() = token?.takeIf { System.currentTimeMillis() < (state.tokenExpiry[it] ?: 0) }?.let { state.tokens[it] }?.let { state.users[it] }

    val me: BackendState.User
        get() = meOrNull ?: throw Status.UNAUTHENTICATED
            .withDescription(if (token == null) "missing bearer token" else "unknown or expired token").asRuntimeException()
}

/** The open StartMessageStream calls, per user. */
class MessageStreams {
    private val open = HashMap<Long, MutableList<ServerCallStreamObserver<Msg>>>()

    @Synchronized
    fun open(userId: Long, clientId: String, observer: ServerCallStreamObserver<Msg>) {
        open.getOrPut(userId) { mutableListOf() }.add(observer)
        observer.setOnCancelHandler { synchronized(this) { open[userId]?.remove(observer) } }
    }

    @Synchronized
    fun isOpen(userId: Long): Boolean = open[userId].orEmpty().isNotEmpty()

    @Synchronized
    fun push(userId: Long, summary: Msg) {
        open[userId].orEmpty().toList().forEach { runCatching { it.onNext(summary) } }
    }

    @Synchronized
    fun closeAll() {
        open.values.flatten().forEach { runCatching { it.onCompleted() } }
        open.clear()
    }
}
