/*
 * Invoking it sends the stored SubscriptionInfo to releaseService.createStripeSubscription with
 * new empty gRPC metadata and returns the reply.
 */
package app.di

import app.proto.SubscriptionInfo
import io.grpc.Metadata

class UpdateProfileCall(val owner: SettingsStore, val request: SubscriptionInfo) {
    suspend operator fun invoke(): SubscriptionInfo {
        return owner.api.releaseService.createStripeSubscription(request, Metadata())
    }
}
