/*
 * Receives AppsFlyer attribution callbacks, passes each payload or error to its matching injected
 * stats hook, then logs it under the Appsflyer tag; conversion success also feeds the billing
 * repository and may mark the user as attributed.
 */
package app.startup

import android.content.Context
import android.util.Log
import app.billing2.AttributionProvider
import app.billing2.IdSource
import app.di.BillingRepository
import app.profile.share.AttributionDependencies
import app.stats2.StatsCollector
import app.stats2.StatsReporter
import app.stats2.StatsSource
import app.stats2.StatsTracker
import app.attribution.AttributionType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

/**
 * Every dependency after billingRepository is invoked as a function with the payload or error of
 * one callback.
 */
class AttributionListener(
    val context: Context,
    val billingRepository: BillingRepository,
    val onConversionDataSuccessStats: StatsCollector,
    val onConversionDataFailStats: StatsReporter,
    val onAppOpenAttributionStats: StatsSource,
    val onAttributionFailureStats: StatsTracker,
    val markUserAsAttributedIfNecessary: AttributionDependencies
) : AppsFlyerConversionListener {

    // This function is called when app is opened via link
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        onAppOpenAttributionStats(attributionData)

        attributionData.forEach {
            Log.d("Appsflyer", "Attribution: ${it.key} = ${it.value}")
        }
    }

    override fun onAttributionFailure(error: String) {
        onAttributionFailureStats(error)
        Log.d("Appsflyer", "Error onAttributionFailure: ${error}")
    }

    override fun onConversionDataFail(error: String) {
        onConversionDataFailStats(error)
        Log.d("Appsflyer", "Error onConversionDataFail: $error")
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        onConversionDataSuccessStats(conversionData)


        // The ID comes from the AppsFlyer singleton for this context and is registered before the
        // conversion data is stored.
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        billingRepository.provideId(appsFlyerId, IdSource.AppsflyerId)
        billingRepository.setAttributionProvider(conversionData, AttributionProvider.Appsflyer)
        // Only non-organic installs mark the user as attributed
        conversionData.get("af_status")?.toString()?.let {
            // Case-sensitive, so only the exact value Non-organic passes; a missing or null
            // af_status skips this through the safe calls.
            if (it.equals("Non-organic", ignoreCase = false)) {
                val appsflyerStatus = AttributionType.AF_CALLBACK
                markUserAsAttributedIfNecessary(appsflyerStatus)
            }
        }

        // Each entry is logged at debug level after billing handling, with non-string values shown
        // through string templates.
        conversionData.forEach {
            Log.d("Appsflyer", "Conversion attribute: ${it.key} = ${it.value}")
        }

    }
}
