/*
 * Requests Stripe subscription status through profilesStub, passing a StripeSubscriptionRequest
 * and new Metadata.
 */
package app.di

import app.network.Metadata
import app.proto.StripeSubscriptionRequest

internal suspend fun StripeDataSource.startAuthFlow(flow: StripeSubscriptionRequest) =
    api.profilesStub.getStripeSubscriptionStatus(flow, Metadata())
