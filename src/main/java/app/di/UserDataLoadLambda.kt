/*
 * Calls getBotGifts on the view model's shortener service with the held bot user and empty gRPC
 * metadata, returning the response.
 */
package app.di

import app.proto.BotGiftsResponse
import app.proto.BotUser
import io.grpc.Metadata

class UserDataLoadLambda(private val userDataOwner: ChatViewModel, private val botUser: BotUser) : suspend () -> BotGiftsResponse {
	override suspend fun invoke(): BotGiftsResponse = userDataOwner.api.getShortenerService().getBotGifts(botUser, Metadata())
}
