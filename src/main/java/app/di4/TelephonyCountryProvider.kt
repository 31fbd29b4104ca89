package app.di4

import android.telephony.TelephonyManager

/**
 * Wraps TelephonyManager so SupportEmailFactory can read simCountryIso.
 */
class TelephonyCountryProvider(val telephonyManager: TelephonyManager)
