/*
 * Wraps one avatar upload request so invoking it sends the request through the bots stub with
 * empty metadata.
 */
package app.di

import app.proto.UploadBotAvatarRequest

class FetchConfigLambda(
    private val botRepository: BotRepository,
    private val request: UploadBotAvatarRequest
) {
    suspend operator fun invoke(): Any? {
        val stub = botRepository.api.botsStub
        return stub.uploadBotAvatar(request, io.grpc.Metadata())
    }
}
