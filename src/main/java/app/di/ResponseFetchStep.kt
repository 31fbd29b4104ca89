/*
 * Looks up the bot for a user by passing the profile query to the bots stub's getBotByUserID.
 */
package app.di

import app.proto.ProfileQuery
import io.grpc.Metadata

class ResponseFetchStep(private val owner: BotRepository, private val request: ProfileQuery) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.botsStub()
        return stub.getBotByUserID(request, Metadata())
    }
}
