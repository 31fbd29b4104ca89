/*
 * Turns text prompts into generated image links and fetches a list of AI avatar links. Each fetch
 * builds a proto request, runs the stub call inside callApi with empty gRPC Metadata, and reduces
 * the response. The requests channel and its state flow are separate from the three fetch methods.
 */
package app.di

import android.net.Uri
import app.network.ServiceClient
import app.proto.AvatarRequest
import app.proto.avatarRequest
import app.proto.imageGenerationRequest
import app.ui.shared.callApi
import com.google.protobuf.empty
import io.grpc.Metadata
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class AvatarRepository(val api: ServiceClient) {

    /**
     * A Channel built with no capacity is a rendezvous channel, and receiveAsFlow hands each
     * element to only one collector.
     */
    private val requests = Channel<AvatarRequest>()
    val state = requests
        .receiveAsFlow()

    suspend fun fetchAvatarUrl(req: String): String {
        val request = avatarRequest {
            label = req
            clearStatus()
            clearDetails()
        }
        val response = callApi("api.botsStub.generateAvatars") {
            api.botsStub.generateAvatars(
                request,
                Metadata()
            )
        }
        // first() throws NoSuchElementException when the response holds no avatars, and only the
        // first URL is returned.
        return response.avatarsList
            .first()
    }

    suspend fun fetchImageUrl(req: String): String {
        val request = imageGenerationRequest {
            prompt = req
            clearAllowNSFW()
            resetImagesCount()
        }
        val response = callApi("api.botsStub.generateImages") {
            api.botsStub.generateImages(
                request,
                Metadata()
            )
        }
        return response.images
            .first().url
    }

    suspend fun fetchAiAvatars() : List<Uri> {
        val request = empty {}
        val response = callApi("api.profilesStub.getAIAvatars") {
            api.profilesStub.getAIAvatars(
                request,
                Metadata()
            )
        }
        // An empty URL list yields an empty list of Uris.
        return response.avatarUrlList
            .map { Uri.parse(it) }
    }
}
