/*
 * Reports a block_user_clicked analytics event through the tracker, tagging it with the source
 * string of the screen where the click happened.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.model.screen.BankAccountSource

class BlockUserTracker(@JvmField val statsRepository: AnalyticsTracker) {

    fun trackBlockUserClicked(screenSource: BankAccountSource) {

        statsRepository.trackEvent(
            AnalyticsEvent(
                eventName = "block_user_clicked",
                params = mapOf("source" to screenSource.source)
            )
        )

    }

}
