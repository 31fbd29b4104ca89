/*
 * Keeps the stats holders for the two answers and logs a screen-opened event when each instance is
 * created. The opened-event holder is used only in init, so it is not stored.
 */
package app.feedback

import androidx.lifecycle.e_2
import app.analytics.AnalyticsEvent
import errors.ErrorHandler
import app.stats8.StatsHolderOne
import app.stats8.StatsHolderThree
import app.stats8.StatsHolderTwo

class FeedbackViewModel(
    val sendFeedbackNopeClickedStatsInteractor: StatsHolderOne,
    val sendFeedbackYesClickedStatsInteractor: StatsHolderThree,
    sendFeedbackScreenOpenedStatsInteractor: StatsHolderTwo,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    init {
        sendFeedbackScreenOpenedStatsInteractor.statsRepository.track(AnalyticsEvent("feedback_screen_opened"))
    }
}
