package app.di4

import app.di.AnalyticsTracker

/** Sends the report_user_clicked event to the analytics tracker. */
class SendReportUserClickedStatsInteractor(val statsRepository: AnalyticsTracker)
