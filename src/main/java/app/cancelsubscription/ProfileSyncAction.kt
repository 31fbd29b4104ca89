package app.cancelsubscription

//PENDING import app.di.toProtoStruct
//PENDING import app.profile4.ChangeLanguage
//PENDING import app.proto.UserPreferences
import app.textfield.FailedState
import app.textfield.ValidationSuccess as ValidState
//PENDING import app.ui.shared.callApi
//PENDING import entrypoint.EntryPoint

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

//PENDING        // Language update — only when the selected language differs from the current one
//PENDING        val selectedLanguageCode = viewModel.languageFlow.value.language
//PENDING        val currentLanguageCode = viewModel.localizationRepository.getLanguage()
//PENDING
//PENDING        // Identity comparison: the update runs whenever the two values are different instances.
//PENDING        if (currentLanguageCode !== selectedLanguageCode) {
//PENDING            viewModel.updateAdditionalPreferenceInteractor.profilesRepository.run {
//PENDING                val updateProfileRequest =
//PENDING                    UserPreferences.newBuilder().apply {
//PENDING                        setAdditionalPreferences(
//PENDING                            mapOf(
//PENDING                                "app_language_selected" to selectedLanguageCode.code
//PENDING                            ).toProtoStruct()
//PENDING                        )
//PENDING                    }.build()
//PENDING                callApi("api.profilesStub.updateProfile") {
//PENDING                    updateProfile(updateProfileRequest)
//PENDING                }
//PENDING            }
//PENDING            // Emitted after the profile request, and only when the language changed.
//PENDING            viewModel.sendActivityInputEventInteractor.activityRepository.events.emit(
//PENDING                ChangeLanguage(
//PENDING                    newLanguage = selectedLanguageCode,
//PENDING                    entryPoint = EntryPoint.DEFAULT
//PENDING                )
//PENDING            )
//PENDING        }

        // Profile save
        try {
            // Text is trimmed before saving; usesNickname is the inverse of the hide-avatar flow.
            viewModel.updateCurrentProfileInteractor.saveUserProfile(
                name = viewModel.genderInput.textFlow.value.trim(),
                nickname = viewModel.usernameInput.textFlow.value.trim(),
                bio = viewModel.nicknameInput.textFlow.value.trim(),
                isHidden = !viewModel.isRefreshing.value,
            )

//PENDING            // The filter is saved after the profile, only if it changed
//PENDING            val filter = viewModel.mutableTinderFilterStateFlow.value
//PENDING            val navState = viewModel.navigatorState
//PENDING            // If the filter was never loaded, filter saving is skipped.
//PENDING            if (filter != null && navState != null) {
//PENDING                // copy keeps the other loaded fields; showAll sets both showAI and showPeople, and
//PENDING                // no AI/people option clears both.
//PENDING                val updatedNavigator = navState.copy(
//PENDING                    hideMale = !filter.showMale,
//PENDING                    hideFemale = !filter.showFemale,
//PENDING                    hideOther = !filter.showOther,
//PENDING                    showAI = filter.showAI || filter.showAll,
//PENDING                    showPeople = filter.showHuman || filter.showAll,
//PENDING                )
//PENDING                // An unchanged filter skips both the refresh and the stats event.
//PENDING                if (navState != updatedNavigator) {
//PENDING                    viewModel.updateTinderFilterInteractor.refreshSuggestedFriends(updatedNavigator)
//PENDING                    viewModel.filterSavedStatsInteractor.sendStats(
//PENDING                        updatedNavigator,
//PENDING                        entryPoint = EntryPoint.DEFAULT
//PENDING                    )
//PENDING                }
//PENDING            }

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
