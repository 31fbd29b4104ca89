package app.di

import app.proto.ChatBotRequest
import io.grpc.Metadata

class FetchSettingsAction(
    private val connectionState: BotRepository,
    private val settingsObserver: ChatBotRequest
) {
    /**
     * Sends the injected request with empty gRPC metadata.
     */
    suspend operator fun invoke(): Any? {
        return connectionState.api.botsStub().makeBotWriteGroup(
            settingsObserver,
            Metadata(),
        )
    }
}
