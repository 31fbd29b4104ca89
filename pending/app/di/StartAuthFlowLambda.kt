package app.di

import app.network.Metadata
import app.proto.StripeStatusRequest

/**
 * Sends the request to getStripeSubscriptionStatus, building a fresh Metadata each call.
 */
internal suspend fun StripeDataSource.startAuthFlow(flow: StripeStatusRequest) =
    api.releaseService.getStripeSubscriptionStatus(flow, Metadata())
