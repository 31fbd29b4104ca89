/*
 * Client stub with two suspend methods that each send a NameHolder as one unary call and return a
 * LoginResponse. Both pass the stub's channel, call options and the caller's headers to
 * ExampleGloballyDistributedApp.callUnary, with a method descriptor from ComposeHelpers.
 */
package app.proto

import app.rpc.ExampleGloballyDistributedApp
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.stub.AbstractStub

class AuthenticationStub : AbstractStub<AuthenticationStub> {
    /**
     * Unlike the other stubs, the call options default to CallOptions.DEFAULT, so a channel alone
     * is enough.
     */
    constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT)  : super(channel, callOptions) {
    }

    override fun build(channel: Channel, callOptions: CallOptions): AuthenticationStub = AuthenticationStub(channel, callOptions)

    suspend fun loginFirebase(request: NameHolder, headers: Metadata = Metadata()): LoginResponse {
        return ExampleGloballyDistributedApp.callUnary(channel, ComposeHelpers.getLoginFirebaseMethod(), request, callOptions, headers)
    }

    suspend fun loginHash(request: NameHolder, headers: Metadata = Metadata()): LoginResponse {
        return ExampleGloballyDistributedApp.callUnary(channel, ComposeHelpers.getLoginHashMethod(), request, callOptions, headers)
    }

}
