/*
 * Uploads one preset ConfigMessage through the gRPC upload stub held by RemoteApiWrapper and
 * returns the server's Empty reply.
 */
package app.core.config

import app.grpc.ConfigMessage
import app.grpc.UploadConfigStub
import com.google.protobuf.Empty
import io.grpc.Metadata

class LoadFeaturesSuspend(
    private val repository: RemoteApiWrapper, private val request: ConfigMessage,

    ) {
    suspend operator fun invoke(
    ): Empty {
        val grpcUpload: UploadConfigStub = repository.api.uploadConfigStub
        // Empty Metadata means no extra headers go with the call.
        return grpcUpload.uploadConfig(request, Metadata())

    }
}
