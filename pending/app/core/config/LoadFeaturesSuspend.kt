package app.core.config

import app.grpc.ConfigMessage
import app.grpc.UploadConfigStub
import io.grpc.Metadata as u0_2

class LoadFeaturesSuspend(
    private val repository: RemoteApiWrapper, private val request: ConfigMessage,

    ) {
    suspend operator fun invoke(
    ): ConfigMessage? {
        // The cast throws ClassCastException when authService holds another type.
        val grpcUpload = repository.api.authService.value as UploadConfigStub
        return grpcUpload.uploadConfig(request, u0_2())

    }
}
