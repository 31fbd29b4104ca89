package app.di4

import app.di.AnalyticsTracker

/** Where [Logger2] reports the opened screens: the stats repository it hands `screen_opened` to. */
class ScreenOpenedTracker(val statsRepository: AnalyticsTracker)
