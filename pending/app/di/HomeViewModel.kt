/*
 * Suspend function object that fetches a BotUser by calling getBotByUserID on the repository's
 * chat service stub, sending the stored query with empty gRPC metadata.
 */
package app.di

import app.proto.BotsCoroutineStub
import app.proto.ProfileQuery
import io.grpc.Metadata

class HomeViewModel(
    private val container: BotRepository,
    private val request: ProfileQuery
) : suspend () -> BotUser {

    override suspend operator fun invoke(): BotUser {
        val service = container.api.chatService.value as BotsCoroutineStub
        val metadata = Metadata()
        return service.getBotByUserID(request, metadata)
    }
}
