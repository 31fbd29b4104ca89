/*
 * Callable wrapper that sends the stored PageRequest to getBlockedUsers on the repository's
 * moderation stub with empty gRPC metadata.
 */
package app.di

import app.proto.PageRequest
import io.grpc.Metadata

class AvatarStubCall(
    private val requestCall: BlockedProfilesRepository,
    private val reqPage: PageRequest
) {
    suspend operator fun invoke() = with(requestCall) {
        api.profilesModerationStub.getBlockedUsers(
            reqPage,
            Metadata()
        )
    }

}
