package app.proto

import app.grpc.GrpcMethods
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * Method descriptor of overdub.backend.Tinder, used by TinderStub.
 * Each field starts out built, so a server can serve the same names and marshallers; the stubs
 * still build and store one themselves if a field is null.
 */
object TinderMethods {
    @JvmField
    var getTinderRecsMethodDescriptor: MethodDescriptor<FilterRequest, TinderRecsResponse>? =
        GrpcMethods.unary("overdub.backend.Tinder", "GetTinderRecs", FilterRequest.getDefaultRequest(), TinderRecsResponse.getDefaultInstance())
}
