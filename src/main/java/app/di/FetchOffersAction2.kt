/*
 * Generates avatars by passing the held AvatarRequest to botsStub() with fresh empty gRPC
 * metadata.
 */
package app.di

import app.proto.AvatarRequest
import io.grpc.Metadata

class FetchOffersAction2(
    private val repo: AvatarRepository,
    private val request: AvatarRequest,
) {
    suspend operator fun invoke() = repo.api.botsStub().generateAvatars(request, Metadata())
}
