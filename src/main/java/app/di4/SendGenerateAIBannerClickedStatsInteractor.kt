package app.di4

import app.di.AnalyticsTracker

/** Sends the generate-image banner's click to the analytics tracker. */
class SendGenerateAIBannerClickedStatsInteractor(val statsRepository: AnalyticsTracker)
