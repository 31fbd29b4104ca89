/*
 * Calls makeBotWriteGroup on the bots stub with the held ChatBotRequest and new empty Metadata.
 * Because the class is a suspend function type, instances fit wherever a suspending no-argument
 * lambda is expected.
 */
package app.di

import app.proto.ChatBotRequest
import io.grpc.Metadata

class FetchSettingsAction(
    private val connectionState: BotRepository,
    private val settingsObserver: ChatBotRequest,
    // The compiled lambda's completion slot; callers pass null.
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return connectionState.api.botsStub.makeBotWriteGroup(
            settingsObserver,
            Metadata(),
        )
    }
}
