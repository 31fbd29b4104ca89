package app.support

import app.di.AnalyticsTracker

/** Sends the support action the user picked to the analytics tracker. */
class SendSupportActionSelectedStatsInteractor(val statsRepository: AnalyticsTracker)
