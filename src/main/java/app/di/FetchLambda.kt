/*
 * Submits the purchase order through the profiles stub's addGemsTransaction with empty gRPC
 * metadata and returns the untyped reply.
 */
package app.di

import app.proto.PurchaseOrder
import io.grpc.Metadata

class FetchLambda(
    private val source: RepositoryProvider,
    private val request: PurchaseOrder,
) {
    suspend operator fun invoke(): Any? {
        val stub = source.api.profilesStub
        return stub.addGemsTransaction(request, Metadata())
    }
}
