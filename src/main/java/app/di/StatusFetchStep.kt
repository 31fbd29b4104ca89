/*
 * Fetches voice presets from the bots stub using an empty request and returns the reply untyped.
 */
package app.di

import com.google.protobuf.Empty
import io.grpc.Metadata

class StatusFetchStep(private val owner: BotRepository, private val request: Empty) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.botsStub()
        return stub.getVoicesPresets(request, Metadata())
    }
}
