/*
 * Blocks the user named in the held UserIdMessage through the moderation stub, with empty gRPC
 * metadata.
 */
package app.di

import app.proto.ProfilesModerationStub
import app.proto.UserIdMessage
import io.grpc.Metadata

class FetchUserStatusAction(
    private val repo: BlockedProfilesRepository,
    private val request: UserIdMessage,
) {
    /**
     * The cast throws ClassCastException if the stub has any other type.
     */
    suspend operator fun invoke() = (repo.api.profilesModerationStub as ProfilesModerationStub)
        .blockUser(request, Metadata())
}
