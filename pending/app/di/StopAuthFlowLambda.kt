package app.di

import app.network.Metadata
import app.proto.StripeSubscriptionsRequest

/**
 * Calls getStripeSubscriptions once with fresh Metadata and returns its result.
 */
internal suspend fun StripeDataSource.stopAuthFlow(flow: StripeSubscriptionsRequest) =
  api.releaseService.getStripeSubscriptions(flow, Metadata())
