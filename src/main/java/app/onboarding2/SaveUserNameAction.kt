package app.onboarding2

import app.analytics.UserProperty
import app.textfield.ValidInput
import kotlinx.coroutines.CoroutineScope
//PENDING import kotlinx.coroutines.launch

class SaveUserNameAction(
    private val viewModel: NicknameViewModel,
) {
    suspend fun CoroutineScope.saveUserName() {
        val viewModel = this@SaveUserNameAction.viewModel
        viewModel.isNicknameEditable.value = false

        // The profile is read only after sign-in completes.
        viewModel.waitUntilSignedInInteractor.refreshSession()

        val currentProfile = viewModel.getCurrentProfileInteractor.fetchCurrentProfile(false)
        val fullName = currentProfile.fullName

        viewModel.sendUserFullNameStatsInteractor.statsRepository.setUserProperty(UserProperty("user_full_name", fullName))

        // Only a name that passes validation replaces the field text. The analytics property above
        // is logged in every case.
        if (viewModel.nameValidator.validate(fullName) is ValidInput) {
            viewModel.stateHolder.updateText(fullName)
        }

        viewModel.isNicknameEditable.value = true

        // Collection runs as a child of the receiver scope, after the initial text is set.
        //PENDING observeUserName (UserNameObserver.kt) collects through the merged app.cards.DispatchingCollector kind 13
//PENDING        launch { observeUserName(viewModel) }
    }
}
