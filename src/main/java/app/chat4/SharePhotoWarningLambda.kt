/*
 * Coroutine block that shows a long-duration camera-icon notification with the share-photo warning
 * text, then records a warning-shown analytics event through the owner's stats interactor.
 */
package app.chat4

import app.analytics.AnalyticsEvent
import app.core.requestByName
import app.di.EventSessionManager as StatsRepository
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import notification.NotificationDispatcher
import notification.NotificationDuration

internal class SharePhotoWarningLambda(private val owner: ImageAttachmentSender) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val manager: NotificationDispatcher = owner.notificationManager
        val duration: NotificationDuration = NotificationDuration.LONG
        val icon: Int = R.drawable.ic_notify_camera
        manager.requestByName(null, icon, R.string.chat_share_photo_warning, duration = duration)

        // The event is tracked only after the notification request returns, so an exception thrown
        // there skips tracking.
        val stats: StatsRepository = owner.sendWarningImageShownStatsInteractor.statsRepository
        val event: AnalyticsEvent = AnalyticsEvent("warning_send_image_shown")
        stats.track(event)
    }
}
