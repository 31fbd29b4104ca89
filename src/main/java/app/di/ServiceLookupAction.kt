/*
 * Sends the captured LookupRequest to markNotificationAsReceived on the notifications stub and
 * returns its result.
 */
package app.di

import app.proto.LookupRequest

class ServiceLookupAction(
    private val provider: NotificationApiClient,
    private val request: LookupRequest,
) {
    suspend operator fun invoke() =
        provider.api.notificationsStub.markNotificationAsReceived(request)
}
