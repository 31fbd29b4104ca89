/*
 * Client stub with three suspend unary calls that each return Empty: addToken sends a DeviceToken,
 * markNotificationAsOpened sends a Notification and markNotificationAsReceived sends a
 * LookupRequest. Each call passes the stub's channel and call options, the caller's headers and a
 * NotificationsGrpc method descriptor to ExampleGloballyDistributedApp.callUnary.
 */
package app.proto

import app.rpc.ExampleGloballyDistributedApp
import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.stub.AbstractStub

class NotificationsStub : AbstractStub<NotificationsStub> {
    constructor(channel: Channel, callOptions: CallOptions)  : super(channel, callOptions) {
    }

    override fun build(channel: Channel, callOptions: CallOptions): NotificationsStub = NotificationsStub(channel, callOptions)

    suspend fun addToken(request: DeviceToken, headers: Metadata = Metadata()): Empty {
        return ExampleGloballyDistributedApp.callUnary(channel, NotificationsGrpc.getAddTokenMethod(), request, callOptions, headers)
    }

    suspend fun markNotificationAsOpened(request: Notification, headers: Metadata = Metadata()): Empty {
        return ExampleGloballyDistributedApp.callUnary(channel, NotificationsGrpc.getMarkNotificationAsOpenedMethod(), request, callOptions, headers)
    }

    /**
     * The request type is LookupRequest, not the Notification used by the opened call.
     */
    suspend fun markNotificationAsReceived(request: LookupRequest, headers: Metadata = Metadata()): Empty {
        return ExampleGloballyDistributedApp.callUnary(channel, NotificationsGrpc.getMarkNotificationAsReceivedMethod(), request, callOptions, headers)
    }

}
