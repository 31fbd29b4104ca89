package app.di

import com.google.protobuf.Empty
import io.grpc.Metadata

class DeleteAccountCall(val owner: ProfileRepository, val request: Empty) {
    suspend operator fun invoke(): Empty {
        // Sends the request to the profiles stub's deleteAvatar with new, empty gRPC metadata.
        return owner.api.profilesStub.deleteAvatar(request, Metadata())
    }
}
