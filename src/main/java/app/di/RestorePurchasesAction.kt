/*
 * Sets a goal countdown by sending the held GoalProgress to botsStub() with empty gRPC metadata.
 */
package app.di

import app.proto.GoalProgress
import io.grpc.Metadata

class RestorePurchasesAction(
    private val repo: BotRepository,
    private val request: GoalProgress,
) {
    suspend operator fun invoke() = repo.api.botsStub().setGoalCountdown(request, Metadata())
}
