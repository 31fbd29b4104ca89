package app.di

import app.proto.TaskRequest
import app.rpc.Metadata

/**
 * Sends [request] through the profiles stub with empty headers.
 */
class StatusUpdateLambda(val channel: RepositoryProvider, val request: TaskRequest) {
    /**
     * Failures propagate to the caller because nothing here catches them.
     */
    suspend operator fun invoke() = channel.api.profilesStub.getGemsTransactions(request, Metadata())
}
