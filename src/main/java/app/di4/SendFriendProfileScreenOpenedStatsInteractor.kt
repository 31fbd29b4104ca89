package app.di4

import app.di.AnalyticsTracker

/** Sends the opening of another user's profile to the analytics tracker. */
class SendFriendProfileScreenOpenedStatsInteractor(val statsRepository: AnalyticsTracker)
