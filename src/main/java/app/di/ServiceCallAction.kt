/*
 * Marks a notification as opened by passing the captured Notification to the notifications stub.
 */
package app.di

import app.proto.Notification

class ServiceCallAction(
    private val provider: NotificationApiClient,
    private val request: Notification,
) {
    suspend operator fun invoke() =
        provider.api.notificationsStub.markNotificationAsOpened(request)
}
