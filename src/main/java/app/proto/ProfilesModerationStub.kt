/*
 * Calls the three unary methods of the ProfilesModeration gRPC service: block, unblock and list
 * blocked users. Each method takes its MethodDescriptor from a field on ComposeUtils. On first use
 * it builds the descriptor inside a block locked on the ComposeUtils class and stores it for later
 * calls. It then passes the channel, descriptor, request, the stub's call options and the headers
 * to ComposeUiHelpers.callUnary. The descriptors are shared by all stub instances, so build only
 * changes the channel or options.
 */
package app.proto

import app.di4.ComposeUiHelpers
import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.AbstractStub

class ProfilesModerationStub(channel: Channel, callOptions: CallOptions) : AbstractStub<ProfilesModerationStub>(channel, callOptions) {

    /**
     * AbstractStub calls build when it derives a stub with new options, for example withDeadline,
     * so the new stub must carry the channel and options it is given.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ProfilesModerationStub {
        return ProfilesModerationStub(channel, callOptions)
    }

    /**
     * headers defaults to a fresh empty Metadata on each call, so callers that pass nothing never
     * share one object.
     */
    suspend fun blockUser(request: UserIdMessage, headers: Metadata? = Metadata()): Empty {
        // The method descriptor is built once and cached under the class lock.
        val localVariable = ComposeUtils.blockUserMethodDescriptor
        return ComposeUiHelpers.callUnary(channel, localVariable ?: synchronized(ComposeUtils::class.java) {
            // The field is read again under the lock because another thread may have stored a
            // descriptor after the unlocked read returned null. Reusing that descriptor keeps a
            // single shared instance.
            val value = ComposeUtils.blockUserMethodDescriptor
            if (value == null) {
                val builder = MethodDescriptor.newBuilder<UserIdMessage, Empty>()
                builder.setType(MethodDescriptor.MethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.ProfilesModeration", "BlockUser"))
                builder.setSampledToLocalTracing(true)
                // The marshallers use the default instances as prototypes to parse and write
                // messages, so these types must match the builder's type arguments.
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(UserIdMessage.getDefaultInstanceAlt()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                val newMethod = builder.build()
                ComposeUtils.blockUserMethodDescriptor = newMethod
                newMethod
            } else {
                value
            }
        }, request, callOptions, headers)
    }

    suspend fun unblockUser(request: UserId, headers: Metadata? = Metadata()): Empty {
        // Uses the same build-once pattern as blockUser, with UserId as the request type and
        // UnblockUser as the method name.
        val localVariable = ComposeUtils.unblockUserMethodDescriptor
        return ComposeUiHelpers.callUnary(channel, localVariable ?: synchronized(ComposeUtils::class.java) {
            val value = ComposeUtils.unblockUserMethodDescriptor
            if (value == null) {
                val builder = MethodDescriptor.newBuilder<UserId, Empty>()
                builder.setType(MethodDescriptor.MethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.ProfilesModeration", "UnblockUser"))
                builder.setSampledToLocalTracing(true)
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(UserId.sharedInstance()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                val newMethod = builder.build()
                ComposeUtils.unblockUserMethodDescriptor = newMethod
                newMethod
            } else {
                value
            }
        }, request, callOptions, headers)
    }

    suspend fun getBlockedUsers(request: PageRequest, headers: Metadata? = Metadata()): UserIdList {
        val localVariable = ComposeUtils.getBlockedUsersMethodDescriptor
        // GetBlockedUsers has its own descriptor field, so it is built independently of the other
        // two. It sends a PageRequest and returns a UserIdList.
        return ComposeUiHelpers.callUnary(channel, localVariable ?: synchronized(ComposeUtils::class.java) {
            val value = ComposeUtils.getBlockedUsersMethodDescriptor
            if (value == null) {
                val builder = MethodDescriptor.newBuilder<PageRequest, UserIdList>()
                builder.setType(MethodDescriptor.MethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("overdub.backend.ProfilesModeration", "GetBlockedUsers"))
                builder.setSampledToLocalTracing(true)
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(PageRequest.getDefaultInstance()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(UserIdList.sharedInstance()))
                val newMethod = builder.build()
                ComposeUtils.getBlockedUsersMethodDescriptor = newMethod
                newMethod
            } else {
                value
            }
        }, request, callOptions, headers)
    }
}
