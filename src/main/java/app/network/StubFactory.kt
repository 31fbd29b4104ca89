/*
 * Builds a gRPC client stub on demand. The index fixed at construction picks the stub class. Each
 * call to invoke wraps the ServiceClient's channel with its interceptors and attaches its call
 * credentials to the default call options, except for index 1. Nothing is cached, so every
 * invocation returns a new stub bound to the channel, interceptors and credentials the client
 * holds at that moment. As a () -> Any, the factory can be stored and called later, and the caller
 * must cast the result to the stub type that matches its index.
 */
package app.network

import app.chat.proto.PublicCoroutineStub
import app.grpc.UploadConfigStub
import app.proto.BotsCoroutineStub
import app.proto.DefaultStub
import app.proto.EventsStub
import app.proto.ModerationStub
import app.proto.NotificationsStub
import app.proto.ProfilesCoroutineStub
import app.proto.ProfilesModerationStub
import app.proto.ServiceStub
import io.grpc.CallOptions
import io.grpc.ClientInterceptors

// Creates the stub selected by index on the client's intercepted channel.
class StubFactory(private val context: ServiceClient, private val index: Int) : () -> Any {
    /**
     * All context values are read here, at invocation, not when the factory is constructed.
     */
    override fun invoke(): Any {
        // Any index outside 0 to 11, negative ones included, reaches the else branch, so it yields
        // a DefaultStub instead of failing.
        when (index) {
            0 -> {
                // ClientInterceptors.intercept returns a channel that runs the interceptors around
                // every call, with the last interceptor in the list running first, so the order of
                // context.interceptors matters.
                val channel = context.channel
                // CallOptions are immutable, so withCallCredentials returns a new instance and the
                // shared DEFAULT is left unchanged.
                val options = CallOptions.DEFAULT
                return UploadConfigStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            // This builds the same stub class as index 2 but keeps plain CallOptions.DEFAULT, so
            // context.callCredentials is not attached to its calls.
            1 -> {
                return BotsCoroutineStub(
                    ClientInterceptors.intercept(context.channel, context.interceptors.toList()),
                    CallOptions.DEFAULT
                )
            }
            2 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return BotsCoroutineStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            // Indices 3, 5 and 7 all produce ServiceStub and differ only in the trailing int:
            // index 3 passes 0, index 5 passes 1 and index 7 passes 2.
            3 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return ServiceStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials),
                    0
                )
            }
            4 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return EventsStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            // Same shape as index 3, with 1 as the trailing argument.
            5 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return ServiceStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials),
                    1
                )
            }
            6 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return ModerationStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            // Same shape again, with 2 as the trailing argument.
            7 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return ServiceStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials),
                    2
                )
            }
            8 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return NotificationsStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            9 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return ProfilesModerationStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            10 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return ProfilesCoroutineStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            // This is the only stub here taken from the app.chat.proto package. It gets the same
            // intercepted channel and credentials as the others.
            11 -> {
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return PublicCoroutineStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
            else -> {
                // For example, index 12 or -1 lands here and receives a DefaultStub with
                // interceptors and credentials attached.
                val channel = context.channel
                val options = CallOptions.DEFAULT
                return DefaultStub(
                    ClientInterceptors.intercept(channel, context.interceptors.toList()),
                    options.withCallCredentials(context.callCredentials)
                )
            }
        }
    }
}
