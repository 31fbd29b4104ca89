/*
 * Performs one spendGems call with the stored request on the stub from
 * owner.api.getReleaseService(), sending empty Metadata and returning the stub's result untyped.
 */
package app.di

import app.network.ServiceClient
import app.proto.ShortenerServiceGrpc
import app.proto.SpendGemsRequest
import io.grpc.Metadata

class ProfileCallLambda(
    val owner: RepositoryProvider,
    val request: SpendGemsRequest,
) {
    suspend fun run(): Any? {
        val api: ServiceClient = this.owner.api
        val stub: ShortenerServiceGrpc.ShortenerServiceFutureStub = api.getReleaseService()
        return stub.spendGems(
            this.request,
            Metadata()
        )
    }
}
