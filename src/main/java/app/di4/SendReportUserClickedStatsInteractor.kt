package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.BankAccountSource

/** Sends the report_user_clicked event to the analytics tracker. */
class SendReportUserClickedStatsInteractor(val statsRepository: AnalyticsTracker) {
    /** Sends report_user_clicked with the source param taken from screenSource.source, as the block tracker does. */
    operator fun invoke(screenSource: BankAccountSource) {
        statsRepository.trackEvent(AnalyticsEvent("report_user_clicked", mapOf("source" to screenSource.source)))
    }
}
