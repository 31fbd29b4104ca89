package app.di4

import analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.ParcelableOrigin
import domain.ChatStatus

/**
 * Records the dialog-opened analytics event with the screen source and the
 * dialog type.
 */
class DialogOpenedTracker(
    private val statsRepository: AnalyticsTracker
) {

    fun trackDialogOpened(
        screenSource: ParcelableOrigin,
        type: ChatStatus
    ) {
        // Uses the same keys as dialog_closed, so opened and closed events carry matching source
        // and type fields.
        val params = mapOf(
            "source" to screenSource.name,
            "type" to type.value
        )
        statsRepository.trackEvent(
            AnalyticsEvent(
                name = "dialog_opened",
                params = params
            )
        )
    }
}
