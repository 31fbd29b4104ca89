/*
 * Calls getGallery on the bots stub with the held request and empty gRPC metadata, returning the
 * gallery response.
 */
package app.di

import app.proto.GetGalleryRequest
import app.proto.GetGalleryResponse
import io.grpc.Metadata

class FetchOnboardingLambda(private val api: BotRepository, private val request: GetGalleryRequest) : suspend () -> GetGalleryResponse {
	override suspend fun invoke(): GetGalleryResponse = api.api.botsStub.getGallery(request, Metadata())
}
