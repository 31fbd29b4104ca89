package app.di

import app.proto.PageRequest
import io.grpc.Metadata

class AvatarStubCall(
    private val repository: BlockedProfilesRepository,
    private val request: PageRequest
) {
    suspend operator fun invoke() = with(repository) {
        api.profilesModerationStub.getBlockedUsers(
            request,
            Metadata()
        )
    }

}
