/*
 * Bundles the analytics tracker and two notification-opened collaborators as public fields, with
 * no methods.
 */
package app.di4

import app.di.AnalyticsTracker

class NotificationOpenedHandler(
    @JvmField val statsRepository: AnalyticsTracker,

    @JvmField val markNotificationAsOpenedInteractor: NotificationOpenedSender,

    @JvmField val sendNotificationOpenedStatsInteractor: NotificationOpenedTracker
)
