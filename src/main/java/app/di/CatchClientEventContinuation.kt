/*
 * Invoking it sends the stored UserId to profilesModerationStub.unblockUser with new empty gRPC
 * metadata and returns Empty.
 */
package app.di

import app.proto.UserId
import com.google.protobuf.Empty
import io.grpc.Metadata

class CatchClientEventContinuation(val owner: BlockedProfilesRepository, val userId: UserId) {
    suspend operator fun invoke(): Empty {
        return owner.api.profilesModerationStub.unblockUser(userId, Metadata())
    }
}
