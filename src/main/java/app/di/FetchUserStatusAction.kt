package app.di

import app.proto.ProfilesModerationStub
import app.proto.UserIdMessage
import io.grpc.Metadata

class FetchUserStatusAction(
    private val repository: BlockedProfilesRepository,
    private val request: UserIdMessage,
) {
    /**
     * Casts the lazily created stub to ProfilesModerationStub. Any other type throws
     * ClassCastException.
     */
    suspend operator fun invoke() = (repository.api.profilesModerationStub as ProfilesModerationStub)
        .blockUser(request, Metadata())
}
