package app.proto

import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptor of overdub.backend.Events, used by EventsStub. The wire name follows the
 * stub's method.
 */
object EventsGrpc {
    private val catchClientEventMethod: MethodDescriptor<EventName, Empty> =
        GrpcMethods.unary("overdub.backend.Events", "CatchClientEvent", EventName.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmStatic
    fun getCatchClientEventMethod(): MethodDescriptor<EventName, Empty> = catchClientEventMethod
}
