package app.interactors

import app.di.AnalyticsTracker

/**
 * The update-app screen's statistics sender, which the main view model takes at start-up.
 */
class UpdateAppScreenStatsInteractor(val statsRepository: AnalyticsTracker)
