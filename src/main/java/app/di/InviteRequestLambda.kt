/*
 * Fetches description presets from owner.api's bots stub, passing the stored Empty request and
 * empty headers, and returns the response untyped.
 */
package app.di

import com.google.protobuf.Empty
import io.grpc.Metadata

class InviteRequestLambda(
    val owner: BotRepository,
    val request: Empty,
) {

    suspend fun run(): Any? {
        return this.owner.api
            .botsStub
            .getDescriptionPresets(
                this.request,
                Metadata()
            )
    }
}
