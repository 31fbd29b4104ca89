/*
 * Client stub with one suspend method, reportUser, which sends a UserReasonRecord as a unary call
 * and returns EmptyResponse2.
 */
package app.proto

import app.rpc.ExampleGloballyDistributedApp
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.stub.AbstractStub

class ModerationStub : AbstractStub<ModerationStub> {
    constructor(channel: Channel, callOptions: CallOptions)  : super(channel, callOptions) {
    }

    override fun build(channel: Channel, callOptions: CallOptions): ModerationStub = ModerationStub(channel, callOptions)

    /**
     * Kotlin evaluates the default argument on each call, so each call without headers gets its
     * own empty Metadata.
     */
    suspend fun reportUser(request: UserReasonRecord, headers: Metadata = Metadata()): EmptyResponse2 {
        return ExampleGloballyDistributedApp.callUnary(channel, ModerationGrpc.getReportUserMethod(), request, callOptions, headers)
    }

}
