/*
 * Wraps an AnalyticsTracker, exposed as statsRepository, and adds no behaviour of its own.
 */
package app.chat6

import app.di.AnalyticsTracker

class ChatStatsHelper(val statsRepository: AnalyticsTracker)
