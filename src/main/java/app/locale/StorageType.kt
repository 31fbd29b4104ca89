package app.locale

/**
 * The app languages LocaleProvider chooses from: [language] is the language tag it matches the app
 * or system locale against, [code] the short code. English is the fallback for any other locale.
 */
enum class StorageType(val language: String, val code: String) {
    EN("en", "en");

    companion object {
        val values: List<StorageType> = entries
    }
}
