package app.proto

import app.grpc.GrpcMethods
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.backend.Authentication, used by AuthenticationStub. The wire
 * names follow the stub's methods.
 */
object ComposeHelpers {
    private val loginFirebaseMethod: MethodDescriptor<NameHolder, LoginResponse> =
        GrpcMethods.unary("overdub.backend.Authentication", "LoginFirebase", NameHolder.getDefaultInstance(), LoginResponse.getDefaultInstance())

    private val loginHashMethod: MethodDescriptor<NameHolder, LoginResponse> =
        GrpcMethods.unary("overdub.backend.Authentication", "LoginHash", NameHolder.getDefaultInstance(), LoginResponse.getDefaultInstance())

    @JvmStatic
    fun getLoginFirebaseMethod(): MethodDescriptor<NameHolder, LoginResponse> = loginFirebaseMethod

    @JvmStatic
    fun getLoginHashMethod(): MethodDescriptor<NameHolder, LoginResponse> = loginHashMethod
}
