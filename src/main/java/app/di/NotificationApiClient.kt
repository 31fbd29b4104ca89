/*
 * Wraps three notification RPCs on the service client: registering a push token, and reporting a
 * notification as received or as opened. Each method builds a protobuf request and sends it inside
 * callApi, with a label naming the stub method and empty Metadata headers.
 */
package app.di

import app.ui.shared.callApi
import app.events.EventListener
import app.logging.MessageEvent
import app.network.ServiceClient
import app.proto.DeviceToken
import app.proto.LookupRequest
import app.proto.Notification
import app.rpc.Metadata
import com.google.protobuf.Timestamp

class NotificationApiClient(val api: ServiceClient, val logger: EventListener) {
    /** Registers [token] as an Android push token, then logs it. */
    suspend fun registerToken(token: String) {
        val deviceToken = DeviceToken.newBuilder().apply {
            setToken(token)
            setAndroidPlatform()
        }.build() as DeviceToken

        callApi("api.notificationsStub.addToken") {
            api.notificationsStub.addToken(deviceToken, Metadata())
        }
        // Logging happens only after callApi has returned, and it uses the raw token string as the
        // message.
        logger.log(MessageEvent(token))
    }

    /** Reports the notification as received at [receivedAtSeconds] (epoch seconds). */
    suspend fun markReceived(notificationId: String, receivedAtSeconds: Long) {
        val request = LookupRequest.newBuilder().apply {
            this.notificationId = notificationId
            // Only seconds are set, so nanos keep the protobuf default of 0. For example, 90 gives
            // a timestamp 90 seconds after the epoch.
            receivedAt = Timestamp.newBuilder().apply {
                seconds = receivedAtSeconds
            }.build()
        }.build()
        callApi("api.notificationsStub.markNotificationAsReceived") {
            api.notificationsStub.markNotificationAsReceived(request, Metadata())
        }
    }

    /** Reports the notification as opened at [openedAtSeconds] (epoch seconds). */
    suspend fun markOpened(notificationId: String, openedAtSeconds: Long) {
        // Unlike markReceived, this request is a Notification message whose opened time is also
        // seconds-only.
        val request = Notification.newBuilder().apply {
            setNotificationID(notificationId)
            setOpened(Timestamp.newBuilder().apply {
                seconds = openedAtSeconds
            }.build())
        }.build() as Notification
        callApi("api.notificationsStub.markNotificationAsOpened") {
            api.notificationsStub.markNotificationAsOpened(request, Metadata())
        }
    }
}
