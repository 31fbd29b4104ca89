package app.ralvario

import app.profile4.Gender
import kotlinx.coroutines.CoroutineScope

class PrefillGenderCoroutine(private val viewModel: BotNameGenderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The profile is fetched even when editing, although the existing bot's gender takes
        // priority below.
        val profile = viewModel.getCurrentProfileInteractor.fetchCurrentProfile(false)

        val gender = profile.gender

        // Gender of the existing bot, otherwise one derived from the profile gender
        viewModel.genderFlow.value = Gender.parseGender(viewModel.currentProfile?.gender) ?: when (gender) {
            // With no profile gender the selection stays empty; OTHER maps to MALE, as FEMALE
            // does.
            null -> null
            Gender.MALE -> Gender.FEMALE
            Gender.FEMALE -> Gender.MALE
            Gender.OTHER -> Gender.MALE
        }

        // Prefill the name from the existing bot
        viewModel.nameState.updateText(viewModel.currentProfile?.fullName ?: "")
    }
}
