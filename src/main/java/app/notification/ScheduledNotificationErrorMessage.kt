/*
 * Supplies fixed error texts for scheduled notifications with missing data. Because the
 * constructor is private, they are available only as four shared instances.
 */
package app.notification

internal class ScheduledNotificationErrorMessage private constructor(
    private val variant: Int
) : () -> String {

    /**
     * Variant 3, and any value other than 0 to 2, gives the no-data message.
     */
    override fun invoke(): String = when (variant) {
        0 -> "typeID is missing"
        1 -> "push_id is missing"
        2 -> "scheduled time is null"
        else -> "ScheduledNotificationBroadcastReceiver has no data"
    }

    companion object {
        val typeIdMissing = ScheduledNotificationErrorMessage(0)

        val pushIdMissing = ScheduledNotificationErrorMessage(1)

        val scheduledTimeMissing = ScheduledNotificationErrorMessage(2)

        val dataMissing = ScheduledNotificationErrorMessage(3)
    }
}
