package app.gems.calendar

import app.di.AnalyticsTracker

/** Sends the opening of the gems reward calendar to the analytics tracker. */
class SendGemsCalendarOpenedStatsInteractor(val statsRepository: AnalyticsTracker)
