/*
 * Holds the editable prompt state and reports saved prompts back to the fragment. Creating it logs
 * an opened event. save reads the current text, logs whether it differs from the original, and
 * then sends it through a channel that the fragment turns into a result.
 */
package app.teltario

import app.analytics.AnalyticsEvent
import app.swipe.SwipeStateReducer
import bot.setup.StatsRepositoryCarrier
import bot.setup.StatsRepositoryHolder
import bot.setup.StatsRepositoryWrapper
import errors.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

internal class TeltaRioViewModel(
    val prompt: String,
    defaultErrorHandler: ErrorHandler,
    sendTeltaRioScreenOpenedStatsInteractor: StatsRepositoryCarrier,
    private val sendTeltaRioCanceledStatsInteractor: StatsRepositoryHolder,
    private val sendTeltaRioPromptSavedStatsInteractor: StatsRepositoryWrapper,
    private val router: ScreenNavigator,
) : androidx.lifecycle.e_2(
    defaultErrorHandler,
) {

    /**
     * Rendezvous channel: send suspends in scope until the fragment collects, so a saved prompt is
     * not dropped while no collector is active.
     */
    private val eventChannel =
        Channel<String>()
    val eventFlow =
        eventChannel.receiveAsFlow()

    /**
     * Editor state is seeded with the original prompt, and WhitespaceCollapseLambda is passed as
     * its normalize function.
     */
    val uiState = SwipeStateReducer.createState(
        this,
        prompt = prompt,
        normalize = WhitespaceCollapseLambda,
    )

    /**
     * Runs once for each view model instance, so recreating the screen logs the opened event
     * again.
     */
    init {
        sendTeltaRioScreenOpenedStatsInteractor.statsRepository.trackEvent(
            event = AnalyticsEvent(
                name = "advanced_bot_screen_opened",
            )
        )
    }

    fun save() {
        scope.launch {
            val newPrompt = uiState.textFlow.state.value
            // changes compares trimmed texts, so "hi " saved over "hi" logs false, while "hi
            // there" over "hi" logs true.
            sendTeltaRioPromptSavedStatsInteractor.statsRepository.trackEvent(
                event = AnalyticsEvent(
                    name = "advanced_bot_save",
                    params = mapOf(
                        "changes" to (prompt
                            .trim() != newPrompt.trim()),
                    ),
                )
            )
            eventChannel.send(newPrompt)
        }
    }
}
