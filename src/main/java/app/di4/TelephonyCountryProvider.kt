package app.di4

import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Wraps TelephonyManager so SupportEmailFactory can read simCountryIso.
 */
class TelephonyCountryProvider(val telephonyManager: TelephonyManager) {
    /**
     * The user's country code for the Location header: the SIM's country, or the default locale's
     * country when there is no SIM country.
     */
    operator fun invoke(): String = telephonyManager.simCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
}
