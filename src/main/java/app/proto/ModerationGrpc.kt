package app.proto

import app.grpc.GrpcMethods
import io.grpc.MethodDescriptor

/**
 * Method descriptor of overdub.backend.Moderation, used by ModerationStub. The wire name follows
 * the stub's method.
 */
object ModerationGrpc {
    private val reportUserMethod: MethodDescriptor<UserReasonRecord, EmptyResponse2> =
        GrpcMethods.unary("overdub.backend.Moderation", "ReportUser", UserReasonRecord.defaultInstance(), EmptyResponse2.defaultInstance())

    @JvmStatic
    fun getReportUserMethod(): MethodDescriptor<UserReasonRecord, EmptyResponse2> = reportUserMethod
}
