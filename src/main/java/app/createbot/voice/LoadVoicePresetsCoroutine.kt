/*
 * Fetches the voice presets for WANT_PHOTO, wraps each one in a ButtonModel, and then ends the
 * loading state.
 */
package app.createbot.voice

import app.buttons.ButtonModel
import app.bot2.UserPreferences as ProfileType

internal suspend fun CreateIxmeRelViewModel.loadVoicePresets() {
    presetsState.value = getVoicePresetsInteractor.getVoicePresets(ProfileType.WANT_PHOTO).map { ButtonModel(it) }
    // Cleared only after the presets have been stored, so the screen never shows a finished load
    // with a stale list.
    loadingState.value = false
}
