/*
 * Holds a bot trait request so invoking it sends setBotTrait through the bots stub with empty
 * metadata.
 */
package app.di

import app.proto.SetBotTraitRequest

internal class UserLookupLambda(
    private val botRepository: BotRepository,
    private val lookupRequest: SetBotTraitRequest
) {
    suspend operator fun invoke(): Any? {
        return botRepository.api.botsStub.setBotTrait(lookupRequest, io.grpc.Metadata())
    }
}
