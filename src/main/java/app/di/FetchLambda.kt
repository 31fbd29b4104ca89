package app.di

import app.proto.PurchaseOrder
import io.grpc.Metadata as u0_2

/**
 * Each invocation sends the stored order through the profiles stub.
 */
class FetchLambda(
    private val source: RepositoryProvider,
    private val request: PurchaseOrder,
) {
    suspend operator fun invoke(): Any? {
        val stub = source.api.profilesStub
        return stub.addGemsTransaction(request, u0_2())
    }
}
