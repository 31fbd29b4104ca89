/*
 * Exposes the AnalyticsTracker given at construction as a public read-only property and declares
 * nothing else.
 */
package app.analytics2

import app.di.AnalyticsTracker

class LanguageStats(
    val analytics: AnalyticsTracker,
)
