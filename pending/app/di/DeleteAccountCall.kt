package app.di

import com.google.protobuf.Empty
import io.grpc.Metadata

class DeleteAccountCall(val owner: ProfileRepository, val request: Empty) {
    suspend operator fun invoke(): Empty {
        // Sends the request to releaseService.deleteAvatar with new, empty gRPC metadata.
        return owner.api.releaseService.deleteAvatar(request, Metadata())
    }
}
