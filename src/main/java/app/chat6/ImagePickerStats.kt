/*
 * Logs one analytics event that records which image source was picked, sending the source string
 * of the given Origin as its only parameter.
 */
package app.chat6

import app.analytics.AnalyticsEvent
import app.di.EventSessionManager
import app.model.screen.Origin
import javax.inject.Inject

class ImagePickerStats @Inject constructor(
    val statsRepository: EventSessionManager,
) {
    fun logSourceSelected(source: Origin) {
        this.statsRepository.trackEvent(
            AnalyticsEvent(
                name = "image_picker_source_selected",
                params = mapOf(
                    "source" to source.source,
                ),
            )
        )
    }
}
