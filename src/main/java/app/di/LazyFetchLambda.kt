package app.di

import app.proto.DeviceToken
import app.proto.NotificationsStub
import io.grpc.Metadata

class LazyFetchLambda(
    private val holder: NotificationApiClient,
    private val request: DeviceToken,
) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException if the stub is another type.
        val stub = holder.api.notificationsStub as NotificationsStub
        return stub.addToken(request, Metadata())
    }
}
