/*
 * Logs a tooltip_closed analytics event, tagged with the chat screen source and the given chat
 * status key as the place.
 */
package app.chat2

import domain.ChatStatus as LinkResult
import app.analytics.AnalyticsEvent
import app.model.screen.ChatScreen

class TrackTooltipClosedCoroutine(
    private val viewModel: ChatScreenViewModel,
    private val place: LinkResult
) {
    /**
     * run does not suspend, so it can be called outside a coroutine.
     */
    fun run() {
        viewModel.sendTooltipClosedInteractor.statsRepository.logEvent(
            event = AnalyticsEvent(
                name = "tooltip_closed",
                params = mapOf(
                    "source" to ChatScreen.source,
                    "place" to place.key
                )
            )
        )
    }
}
