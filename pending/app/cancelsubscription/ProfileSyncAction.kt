package app.cancelsubscription

import app.di.toProtoStruct
import app.profile4.ChangeLanguage
import app.proto.UserPreferences
import app.textfield.FailedState
import app.textfield.ValidState
import app.ui.shared.callApi
import entrypoint.EntryPoint

// Validates the gender field, updates the language if another one was selected, saves the profile,
// saves the filter if it changed and navigates back. isSubmitting is set while saving.
class ProfileSyncAction(
    private val viewModel: ProfileEditViewModel,
) {
    suspend fun sync() {
        // Validate gender field
        val isFormValid: Boolean = when (val result = viewModel.usernameValidator.validate(viewModel.genderInput.textFlow.value)) {
            is ValidState -> {
                viewModel.nicknameInput.textFlow.value.length
                // The form is valid only when the validator passes and isUsernameValid also
                // returns true.
                viewModel.isUsernameValid()
            }

            is FailedState -> {
                viewModel.genderInput.showError(result.errorMessage)
                false
            }
        }

        // On invalid input nothing is sent and isSubmitting is left unchanged.
        if (!isFormValid) return

        viewModel.isSubmitting.value = true

        // Language update — only when the selected language differs from the current one
        val selectedLanguageCode = viewModel.languageFlow.value.language
        val currentLanguageCode = viewModel.localizationRepository.getLanguage()

        // Identity comparison: the update runs whenever the two values are different instances.
        if (currentLanguageCode !== selectedLanguageCode) {
            viewModel.updateAdditionalPreferenceInteractor.profilesRepository.run {
                val updateProfileRequest =
                    UserPreferences.newBuilder().apply {
                        setAdditionalPreferences(
                            mapOf(
                                "app_language_selected" to selectedLanguageCode.code
                            ).toProtoStruct()
                        )
                    }.build()
                callApi("api.profilesStub.updateProfile") {
                    updateProfile(updateProfileRequest)
                }
            }
            // Emitted after the profile request, and only when the language changed.
            viewModel.sendActivityInputEventInteractor.activityRepository.events.emit(
                ChangeLanguage(
                    newLanguage = selectedLanguageCode,
                    entryPoint = EntryPoint.DEFAULT
                )
            )
        }

        // Profile save
        try {
            // Text is trimmed before saving; usesNickname is the inverse of the hide-avatar flow.
            viewModel.updateProfileInteractor.saveUserProfile(
                gender = viewModel.genderInput.textFlow.value.trim(),
                nickname = viewModel.usernameInput.textFlow.value.trim(),
                bio = viewModel.nicknameInput.textFlow.value.trim(),
                usesNickname = !viewModel.mutableHideAvatarVisibilityFlow.value,
            )

            // The filter is saved after the profile, only if it changed
            val filter = viewModel.mutableTinderFilterStateFlow.value
            val navState = viewModel.navigatorState
            // If the filter was never loaded, filter saving is skipped.
            if (filter != null && navState != null) {
                // copy keeps the other loaded fields; showAll sets both showAI and showPeople, and
                // no AI/people option clears both.
                val updatedNavigator = navState.copy(
                    hideMale = !filter.showMale,
                    hideFemale = !filter.showFemale,
                    hideOther = !filter.showOther,
                    showAI = filter.showAI || filter.showAll,
                    showPeople = filter.showHuman || filter.showAll,
                )
                // An unchanged filter skips both the refresh and the stats event.
                if (navState != updatedNavigator) {
                    viewModel.updateTinderFilterInteractor.refreshSuggestedFriends(updatedNavigator)
                    viewModel.filterSavedStatsInteractor.sendStats(
                        updatedNavigator,
                        entryPoint = EntryPoint.DEFAULT
                    )
                }
            }

            // Navigates back only when every save succeeded; an Exception is printed and the
            // screen stays.
            viewModel.router.back()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared on success and on failure alike.
            viewModel.isSubmitting.value = false
        }
    }


}
