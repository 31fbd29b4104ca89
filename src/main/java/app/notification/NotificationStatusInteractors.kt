/*
 * Pairs the senders for opened and received notification status; DependencyLookupLambda variant 1
 * resolves them together.
 */
package app.notification

import app.di4.NotificationOpenedSender
import app.di4.NotificationReceivedSender

internal class NotificationStatusInteractors(
    val markNotificationAsOpenedInteractor: NotificationOpenedSender,
    val markNotificationAsReceivedInteractor: NotificationReceivedSender
)
