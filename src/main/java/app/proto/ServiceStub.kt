package app.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.stub.AbstractStub

class ServiceStub : AbstractStub<ServiceStub> {
    // Every variant initialises the stub the same way
    constructor(channel: Channel, callOptions: CallOptions, variant: Int)  : super(channel, callOptions) {
    }

    /**
     * The variant argument is never stored, so copies built with 0 behave identically.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ServiceStub = ServiceStub(channel, callOptions, 0)

}
