package app.onboarding2

import app.analytics4.UserProperty
import app.textfield.NameValidation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveUserNameAction(
    private val viewModel: NicknameViewModel,
) {
    suspend fun CoroutineScope.saveUserName() {
        val viewModel = this@SaveUserNameAction.viewModel
        viewModel.isNicknameEditable.value = true

        // The profile is read only after sign-in completes.
        viewModel.waitUntilSignedInInteractor.invoke()

        val currentProfile = viewModel.getCurrentProfileInteractor.profilesRepository.getCurrent(false)
        val fullName = currentProfile.fullName

        viewModel.sendUserFullNameStatsInteractor.statsRepository.logUserProperty(UserProperty("user_full_name", fullName))

        // Only a name that passes validation replaces the field text. The analytics property above
        // is logged in every case.
        if (viewModel.nameValidator.validate(fullName) == NameValidation.Valid) {
            viewModel.stateHolder.updateText(fullName)
        }

        viewModel.isNicknameEditable.value = false

        // Collection runs as a child of the receiver scope, after the initial text is set.
        launch { observeUserName(viewModel) }
    }
}
