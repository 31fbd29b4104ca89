/*
 * Resolves the app's language and caches it, preferring a user-set language, then the app's
 * locales, then the system default.
 */
package app.di

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.locale.StorageType

class LocaleProvider {
    private var cachedLanguage: StorageType? = null

    /** The language the user picked, kept before the app's locales are changed to it. */
    fun setCachedLanguageSync(language: StorageType) {
        cachedLanguage = language
    }

    fun getLanguage(): StorageType {
        cachedLanguage?.let { return it }

        val locales = AppCompatDelegate.getApplicationLocales().let {
            if (!it.isEmpty) it else LocaleListCompat.getDefault()
        }

        val language = locales[0]?.toLanguageTag()
        // The first locale's tag must equal a StorageType language exactly, so en-US won't match
        // en; no match gives EN, which is cached.
        return (StorageType.values.find { it.language == language } ?: StorageType.EN)
            .also { cachedLanguage = it }
    }
}
