/*
 * Client stub for one unary call: catchClientEvent sends an EventName and returns Empty through
 * ExampleGloballyDistributedApp.callUnary.
 */
package app.proto

import app.rpc.ExampleGloballyDistributedApp
import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.stub.AbstractStub

class EventsStub : AbstractStub<EventsStub> {
    constructor(channel: Channel, callOptions: CallOptions)  : super(channel, callOptions) {
    }

    /**
     * gRPC's with* methods call build to create the reconfigured copy, so it must return this same
     * type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): EventsStub = EventsStub(channel, callOptions)

    suspend fun catchClientEvent(request: EventName, headers: Metadata = Metadata()): Empty {
        return ExampleGloballyDistributedApp.callUnary(channel, EventsGrpc.getCatchClientEventMethod(), request, callOptions, headers)
    }

}
