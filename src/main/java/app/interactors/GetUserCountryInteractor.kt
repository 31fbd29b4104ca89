package app.interactors

import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The user's country code for the Location header: the SIM's country, or the default locale's
 * country when there is no SIM country.
 */
class GetUserCountryInteractor(val telephonyManager: TelephonyManager) {
    operator fun invoke(): String = telephonyManager.simCountryIso ?: Locale.getDefault().country
}
