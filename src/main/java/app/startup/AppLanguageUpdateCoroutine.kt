package app.startup

/** Resolves the app's language from its locales once at start; a language the user picks later replaces it. */
class AppLanguageUpdateCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.localizationRepository.getLanguage()
    }
}
