/*
 * Fetches the server time by sending the held EmptyAck through profilesStub with empty metadata.
 */
package app.di

import app.proto.EmptyAck
import io.grpc.Metadata

class FetchPurchaseHistoryAction(
    private val repo: ProfileRepository,
    private val request: EmptyAck,
) {
    suspend operator fun invoke() = repo.api.profilesStub.getServerTime(request, Metadata())
}
