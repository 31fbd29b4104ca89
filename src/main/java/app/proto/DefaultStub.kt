package app.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.stub.AbstractStub

/**
 * The stub StubFactory hands out for an index it does not know. It has no methods of its own.
 */
class DefaultStub(channel: Channel, callOptions: CallOptions) : AbstractStub<DefaultStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions): DefaultStub = DefaultStub(channel, callOptions)
}
