/*
 * Lists Stripe subscriptions through profilesStub for an EmptyMessage4 request and new Metadata.
 */
package app.di

import app.network.Metadata
import app.proto.EmptyMessage4

internal suspend fun StripeDataSource.stopAuthFlow(flow: EmptyMessage4) =
  api.profilesStub.getStripeSubscriptions(flow, Metadata())
