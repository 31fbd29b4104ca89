/*
 * Retrieves gems transactions from the profiles stub for the task request and returns the reply as
 * Any?.
 */
package app.di

import app.proto.TaskRequest
import io.grpc.Metadata

class TaskQueryStep(private val owner: RepositoryProvider, private val request: TaskRequest) {
    suspend operator fun invoke(): Any? {
        val stub = owner.api.profilesStub
        return stub.getGemsTransactions(request, Metadata())
    }
}
