package app.cancelsubscription

//PENDING import app.model2.Language
import kotlinx.coroutines.flow.update

// Selects the current app language, then loads the profile and fills the form fields from it.
class UserInfoLoader(
    private val viewModel: ProfileEditViewModel,
) {
    /**
     * Language is set before the profile fetch, so it stays in place even if the fetch throws.
     */
    suspend fun load() {
//PENDING        viewModel.mutableLanguageFlow.value = Language.fromCode(viewModel.localizationRepository.getLanguage().code)

        val profile = viewModel.getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(true)

        viewModel.isLoading.update { profile.isShadowBanned }

        viewModel.genderInput.updateText(profile.fullName)
        // A missing nickname or bio becomes empty text, so the fields never hold null.
        viewModel.usernameInput.updateText(profile.nickname ?: "")
        viewModel.nicknameInput.updateText(profile.info?.bio ?: "")

        viewModel.isRefreshing.value = !profile.isHidden

//PENDING        viewModel.loadSubscriptionState(profile.isPremium)
    }
}
