/*
 * Reports each system card display as one "tinder_system_card_displayed" event whose only
 * parameter, "type", is the card type's value string.
 */
package app.onboarding11

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di6.SystemCardType

class SystemCardTracker(
    val statsRepository: AnalyticsTracker
) {
    fun sendSystemCardDisplayed(type: SystemCardType) {
        val typeStr = type.value
        val params = buildMap { put("type", typeStr) }
        val analyticsEvent = AnalyticsEvent("tinder_system_card_displayed", params)
        statsRepository.trackEvent(analyticsEvent)
    }
}
