package app.di4

import app.di.AnalyticsTracker

/** Sends the show_interests_clicked event to the analytics tracker. */
class SendShowInterestsClickedStatsInteractor(val statsRepository: AnalyticsTracker)
