package app.proto

import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptors of overdub.backend.ProfilesModeration, one field per ProfilesModerationStub method.
 * Each field starts out built, so a server can serve the same names and marshallers; the stubs
 * still build and store one themselves if a field is null.
 */
object ComposeUtils {
    @JvmField
    var blockUserMethodDescriptor: MethodDescriptor<UserIdMessage, Empty>? =
        GrpcMethods.unary("overdub.backend.ProfilesModeration", "BlockUser", UserIdMessage.getDefaultInstanceAlt(), Empty.getDefaultInstance())

    @JvmField
    var unblockUserMethodDescriptor: MethodDescriptor<UserId, Empty>? =
        GrpcMethods.unary("overdub.backend.ProfilesModeration", "UnblockUser", UserId.sharedInstance(), Empty.getDefaultInstance())

    @JvmField
    var getBlockedUsersMethodDescriptor: MethodDescriptor<PageRequest, UserIdList>? =
        GrpcMethods.unary("overdub.backend.ProfilesModeration", "GetBlockedUsers", PageRequest.getDefaultInstance(), UserIdList.sharedInstance())
}
