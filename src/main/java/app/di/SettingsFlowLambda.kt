package app.di

import app.proto.FilterRequest
import app.rpc.Metadata

/**
 * Sends [request] through the lazily created recommendations stub with empty headers.
 */
class SettingsFlowLambda(val channel: RecommendationRepository, val request: FilterRequest) {
    /**
     * Reading recsStub.value creates the stub on the first invocation.
     */
    suspend operator fun invoke() = channel.api.recsStub.getTinderRecs(request, Metadata())
}
