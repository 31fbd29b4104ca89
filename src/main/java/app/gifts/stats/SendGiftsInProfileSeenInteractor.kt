package app.gifts.stats

import app.di.AnalyticsTracker

/** Sends the sighting of the gifts on a profile to the analytics tracker. */
class SendGiftsInProfileSeenInteractor(val statsRepository: AnalyticsTracker)
