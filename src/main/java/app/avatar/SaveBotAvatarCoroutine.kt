/*
 * Saves the selected preset as the avatar of the bot being created, then records it on the
 * create-bot view model, sends an analytics event and advances with goNext. isSubmitting is set
 * true first and reset only on failure. A null preset, a null botId or any exception from the save
 * calls becomes a failed result that shows an error snackbar, while cancellation is rethrown.
 */
package app.avatar

import app.bot.setup.AvatarType
import app.bot2.AvatarPreset
import app.core.requestByName
import app.tracking.AnalyticsEvent
import app.logging.ErrorLogger
import com.cytero.rolechat.R
import kotlinx.coroutines.CancellationException

class SaveBotAvatarCoroutine(
    val viewModel: CreateBotAvatarViewModel,
) {
    suspend operator fun invoke() {
        viewModel.createBotViewModel.isSubmitting.value = true
        val presetFlowValue: AvatarPreset? = viewModel.selectedPresetFlow.value
        val result: Result<Boolean> = try {
            // The null preset is logged through AvatarSaveErrorLambda and then thrown, so it lands
            // in the failure branch.
            if (presetFlowValue == null) {
                ErrorLogger.log(AvatarSaveErrorLambda())
                throw IllegalStateException("Bot avatar saving failed. Preset is null")
            }
            val botId: Long = viewModel.createBotViewModel.botId!!
            val id: Long = presetFlowValue.id
            val success: Boolean = viewModel.updateBotAvatarInteractor.saveBotAvatar(
                botId,
                presetFlowValue.imageUri,
                // Special preset ids are not sent as a preset id.
                if (id == -2L || id == -1L || id == -3L) null else id,
                true,
            ) as Boolean
            // updateBot runs only when saveBotAvatar returns true; a false return still counts as
            // success and still reaches goNext.
            if (success) {
                viewModel.updateOblaRixInteractor.updateBot(
                    viewModel.createBotViewModel.botId!!,
                    isAvatarDefault = false,
                )
            }
            Result.success(success)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The preset read before the save is reused here, so what gets stored and tracked matches
        // what was saved.
        result.onSuccess { hasAvatar ->
            val createBotViewModel = viewModel.createBotViewModel
            createBotViewModel.avatarState.value = presetFlowValue?.imageUri
            // hasVisibilityChoice takes the save's boolean result, so it is false when the save
            // returned false.
            createBotViewModel.hasVisibilityChoice = hasAvatar
            createBotViewModel.sourceAvatarState.value = presetFlowValue?.miniImageUri
            val preset: AvatarPreset? = presetFlowValue
            val presetId: Long? = preset?.id
            // An id of -3 maps to Custom and -2 maps to WelraTro. Every other id, including -1 and
            // a null preset, maps to Random.
            val choice: AvatarType = if (presetId == -3L) {
                AvatarType.Custom
            } else if (presetId == -2L) {
                AvatarType.WelraTro
            } else {
                AvatarType.Random
            }
            val isAnime: Boolean? = preset?.isAnime
            // filter is set only for Random with a known isAnime: a preset with id 7 and isAnime
            // true gives params with Random's value as type and anime as filter, while id -3 gives
            // type only.
            val filter: String? = if (choice == AvatarType.Random && isAnime != null) {
                if (isAnime) "anime" else "realistic"
            } else {
                null
            }
            val params = buildMap {
                put("type", choice.value)
                if (filter != null) {
                    put("filter", filter)
                }
            }
            viewModel.sendBotAvatarChosenStatsInteractor.analytics.track(
                AnalyticsEvent("create_bot_avatar_chosen", params),
            )
            createBotViewModel.goNext()
        }
        if (result.exceptionOrNull() != null) {
            viewModel.createBotViewModel.isSubmitting.value = false
            viewModel.snackbarManager.requestByName(null, R.drawable.ic_notify_red, R.string.common_snackbar_other_error)
        }
    }
}
