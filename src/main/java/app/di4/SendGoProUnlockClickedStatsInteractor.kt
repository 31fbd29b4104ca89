package app.di4

import app.di.AnalyticsTracker

/** Sends the go-pro unlock click to the analytics tracker. */
class SendGoProUnlockClickedStatsInteractor(val statsRepository: AnalyticsTracker)
