package app.notification

internal suspend fun markNotificationReceived(
    dependencies: NotificationReceiverDependencies,
    pushId: String?,
    type: String
) {
    // A null pushId is sent as an empty string. The timestamp is the device clock in whole
    // seconds.
    dependencies.markNotificationAsReceivedInteractor.sendNotificationReceived(
        notificationId = pushId.orEmpty(),
        timestamp = System.currentTimeMillis() / 1000,
        type = type
    )
}
