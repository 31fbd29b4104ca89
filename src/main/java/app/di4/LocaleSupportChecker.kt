package app.di4

import android.content.res.Resources
import app.stats.SupportedLocale

object LocaleSupportChecker  {

    /**
     * Returns true if any of the device's configured locales matches one of the
     * app-supported [SupportedLocale] codes (English is excluded).
     */
    @JvmStatic
    fun isLocaleSupported(supportedLocales: List<SupportedLocale>): Boolean {
        val deviceLocales = Resources.getSystem().configuration.locales
        for (i in 0 until deviceLocales.size()) {
            // An empty supported list never matches, so the result is false.
            if (supportedLocales.isNotEmpty()) {
                for (locale in supportedLocales) {
                    // English is skipped, so a device set only to English returns false.
                    if (locale == SupportedLocale.EN) continue

                    // Keep only the language part, e.g. "pt_BR" → "pt"
                    val normalised = deviceLocales[i].toString()
                        .substringBefore('_')
                        .substringBefore('-')

                    // Region and case are ignored, so "pt_BR" or "PT-pt" both match code "pt".
                    if (normalised.equals(locale.code, ignoreCase = true)) return true
                }
            }
        }
        return false
    }
}
