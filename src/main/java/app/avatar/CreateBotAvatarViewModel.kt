package app.avatar

import androidx.lifecycle.e_2
import app.bot.create.CreateBotViewModel
import app.bot2.AvatarPreset
import app.di4.BotAvatarUploader
import app.di4.BotCreator
import app.di4.ScreenStatsTracker
import bot.setup.BotsRepositoryHolder
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.NotificationDispatcher

/**
 * The wizard's avatar step: the preset avatars from the server (LoadOptionsCoroutine), the one the
 * user has paged to, and its save on the bot (SaveBotAvatarCoroutine).
 */
class CreateBotAvatarViewModel(
    val createBotViewModel: CreateBotViewModel,
    val getBotAvatarPresetsInteractor: BotsRepositoryHolder,
    val updateBotAvatarInteractor: BotAvatarUploader,
    val updateOblaRixInteractor: BotCreator,
    val sendBotAvatarChosenStatsInteractor: ScreenStatsTracker,
    val sendBotAvatarUploadClickedStatsInteractor: ScreenStatsTracker,
    val snackbarManager: NotificationDispatcher,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {
    /** True while the presets load. */
    val isUploadingState = MutableStateFlow(false)

    /** True when the last load failed, so the step offers a retry. */
    val isGeneratingState = MutableStateFlow(false)

    val presetsState = MutableStateFlow<List<AvatarPreset>>(emptyList())

    /** Set once the presets have loaded. */
    var hasPendingUpload = false

    val isInitialized get() = hasPendingUpload

    /** The avatar the wizard started with (an edited bot's own), offered first with the redesign. */
    val selectedPresetAtStart = createBotViewModel.avatarFlow.value?.let { AvatarPreset(-1L, it, it, emptyList(), false) }

    private val selectedPresetState = MutableStateFlow<AvatarPreset?>(null)
    val selectedPresetFlow = selectedPresetState.asStateFlow()

    fun selectPreset(preset: AvatarPreset?) {
        selectedPresetState.value = preset
    }

    fun load() {
        e().launch { LoadOptionsCoroutine(this@CreateBotAvatarViewModel)() }
    }

    fun onRetryClicked() = load()

    suspend fun saveBotAvatar() = SaveBotAvatarCoroutine(this)()
}
