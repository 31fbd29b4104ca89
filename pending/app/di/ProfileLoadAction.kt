package app.di

import app.proto.EmptyMessage2

class ProfileLoadAction(
    private val localStore: ChatRepository,
    private val request: EmptyMessage2,
) {
    /**
     * Sends the fixed request to getSupportedTraits through botsStub on every call.
     */
    suspend operator fun invoke() =
        localStore.api.botsStub().getSupportedTraits(request)
}
