package app.di

import app.proto.UpdateOblaRixRequest
import io.grpc.Metadata

class ObserveEntitlementsAction(
    private val repo: BotRepository,
    private val request: UpdateOblaRixRequest,
) {
    /**
     * Each invoke sends the same held UpdateOblaRixRequest to updateOblaRix.
     */
    suspend operator fun invoke() = repo.api.botsStub().updateOblaRix(request, Metadata())
}
