package app.grpc

import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptor of overdub.abtest.v1.Public, used by UploadConfigStub.
 * Each field starts out built, so a server can serve the same names and marshallers; the stubs
 * still build and store one themselves if a field is null.
 */
object DialogContent {
    @JvmField
    var uploadConfigMethod: MethodDescriptor<ConfigMessage, Empty>? =
        GrpcMethods.unary("overdub.abtest.v1.Public", "UploadConfig", ConfigMessage.getDefaultInstance(), Empty.getDefaultInstance())
}
