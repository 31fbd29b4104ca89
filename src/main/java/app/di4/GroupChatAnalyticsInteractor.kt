/*
 * Holds the analytics tracker as a public field and defines no methods.
 */
package app.di4

import app.di.AnalyticsTracker

class GroupChatAnalyticsInteractor(@JvmField val statsRepository: AnalyticsTracker)
