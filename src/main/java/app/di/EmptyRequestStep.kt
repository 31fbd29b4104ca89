/*
 * Fetches avatar presets from the stub that botsStub() returns, using an empty request.
 */
package app.di

import com.google.protobuf.Empty
import io.grpc.Metadata

class EmptyRequestStep(private val owner: BotRepository, private val request: Empty) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.botsStub()
        return stub.getAvatarPresets(request, Metadata())
    }
}
