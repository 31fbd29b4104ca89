package app.di4

import analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin
import domain.ChatStatus

/**
 * Records the dialog-closed analytics event with the screen source and the
 * dialog type.
 */
class DialogClosedTracker(
    private val statsRepository: AnalyticsTracker
) {

    fun trackDialogClosed(
        screenSource: ParcelableOrigin,
        type: ChatStatus
    ) {
        // Uses the same keys as dialog_opened, so closed and opened events carry matching source
        // and type fields.
        val params = mapOf(
            "source" to screenSource.name,
            "type" to type.value
        )
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "dialog_closed",
                params = params
            )
        )
    }
}
