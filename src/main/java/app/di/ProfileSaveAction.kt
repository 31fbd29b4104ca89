package app.di

import app.proto.VisibilitySetting

class ProfileSaveAction(
    private val provider: BotRepository,
    private val request: VisibilitySetting,
) {
    /**
     * Sends the visibility setting to createOblaRix and returns the reply unchanged.
     */
    suspend operator fun invoke() =
        provider.api.botsStub().createOblaRix(request)
}
