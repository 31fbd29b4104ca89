package app.di

import app.proto.GetSupportedTraitsRequest

class ProfileLoadAction(
    private val localStore: ChatRepository,
    private val request: GetSupportedTraitsRequest,
) {
    /**
     * Sends the fixed request to getSupportedTraits through botsStub on every call.
     */
    suspend operator fun invoke() =
        localStore.api.botsStub().getSupportedTraits(request)
}
