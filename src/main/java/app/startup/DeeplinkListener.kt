/*
 * Turns AppsFlyer deep-link results into analytics events and processor calls, branching on
 * status. A found link is tracked and, if it has both a value and a click event, is handed to the
 * processor on the shared app scope. Errors go to the processor's error report, and a missing link
 * is tracked as deeplink_not_found.
 */
package app.startup

import app.deeplink.DeeplinkProcessor
import app.di.AnalyticsTracker
import app.events.AnalyticsEvent
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.launch

class DeeplinkListener(
    private val appsflyerDeeplinkProcessor: DeeplinkProcessor,
    private val scope: AppCoroutineScope,
    private val statsRepository: AnalyticsTracker
) : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        when (result.status) {
            DeepLinkResult.Status.FOUND -> try {
                val deepLinkValue = result.deepLink.deepLinkValue
                val clickEvent = result.deepLink.clickEvent
                val eventString = clickEvent?.toString()
                // deeplink_prefix is always present, as "null" when the value is missing;
                // deeplink_value is added only when there is a click event.
                val params = buildMap {
                    put("deeplink_prefix", deepLinkValue.toString())
                    if (eventString != null) {
                        put("deeplink_value", eventString)
                    }
                }
                statsRepository.trackEvent(AnalyticsEvent("deeplink_received", params))

                if (deepLinkValue != null && clickEvent != null) {
                    // launch returns at once, so a failure inside handleDeeplink reaches the
                    // scope's handler, not the catch below.
                    scope.launch {
                        appsflyerDeeplinkProcessor.handleDeeplink(deepLinkValue, clickEvent)
                    }
                }
            } catch (e: Exception) {
                appsflyerDeeplinkProcessor.reportDeeplinkError(
                    result.error?.name,
                    result.status?.name
                )
            }
            DeepLinkResult.Status.ERROR -> appsflyerDeeplinkProcessor.reportDeeplinkError(
                result.error?.name,
                result.status.name
            )

            DeepLinkResult.Status.NOT_FOUND -> {
                statsRepository.trackEvent(AnalyticsEvent("deeplink_not_found"))
            }
        }
    }
}
