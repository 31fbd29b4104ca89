/*
 * Builds each Notifications method descriptor once, when the object is first touched. Each one
 * comes from GrpcMethods.unary with the shared service name, a method name and default request and
 * response instances, and each getter returns that same object.
 */
package app.proto

import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.backend.Notifications, used by NotificationsStub. The wire names
 * follow the stub's methods.
 */
object NotificationsGrpc {
    private const val SERVICE = "overdub.backend.Notifications"

    private val addTokenMethod: MethodDescriptor<DeviceToken, Empty> =
        GrpcMethods.unary(SERVICE, "AddToken", DeviceToken.defaultInstance(), Empty.getDefaultInstance())

    private val markNotificationAsOpenedMethod: MethodDescriptor<Notification, Empty> =
        GrpcMethods.unary(SERVICE, "MarkNotificationAsOpened", Notification.getDefaultInstance(), Empty.getDefaultInstance())

    /**
     * Reporting receipt sends a LookupRequest, that is, the notification id together with its
     * received-at time.
     */
    private val markNotificationAsReceivedMethod: MethodDescriptor<LookupRequest, Empty> =
        GrpcMethods.unary(SERVICE, "MarkNotificationAsReceived", LookupRequest.getDefaultInstance(), Empty.getDefaultInstance())

    @JvmStatic
    fun getAddTokenMethod(): MethodDescriptor<DeviceToken, Empty> = addTokenMethod

    @JvmStatic
    fun getMarkNotificationAsOpenedMethod(): MethodDescriptor<Notification, Empty> = markNotificationAsOpenedMethod

    @JvmStatic
    fun getMarkNotificationAsReceivedMethod(): MethodDescriptor<LookupRequest, Empty> = markNotificationAsReceivedMethod
}
