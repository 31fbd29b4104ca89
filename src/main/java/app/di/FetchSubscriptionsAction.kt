/*
 * Requests image generation by sending the held ImageGenerationRequest to botsStub() with empty
 * gRPC metadata, returning the stub's result.
 */
package app.di

import app.proto.ImageGenerationRequest
import io.grpc.Metadata

class FetchSubscriptionsAction(
    private val repo: AvatarRepository,
    private val request: ImageGenerationRequest,
) {
    suspend operator fun invoke() = repo.api.botsStub().generateImages(request, Metadata())
}
