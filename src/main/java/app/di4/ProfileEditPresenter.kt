/*
 * Holds one AnalyticsTracker as statsRepository and declares no behaviour.
 */
package app.di4

import app.di.AnalyticsTracker

class ProfileEditPresenter(
    val statsRepository: AnalyticsTracker
)
