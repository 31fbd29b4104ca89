/*
 * Holds the state for the voice step of bot creation: a preset list, a loading flag and a player,
 * plus flows derived from them for the screen. On creation it starts three coroutines that load
 * presets, copy player state into each preset, and collect the parent view model's voice flow.
 * These run concurrently, so a playback update can arrive before loading finishes and then maps an
 * empty list. The visible list combines the presets with the parent's bot state, and two flags are
 * derived from whether any visible preset is premium. The player has its own scope and is released
 * in c().
 */
package app.createbot.voice

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.lifecycle.e_2
import app.buttons.ButtonModel
import app.chat2.ChatSuspendLambda
import app.bot.create.CreateBotViewModel
import app.errors.DefaultErrorHandler
import app.di4.BotCreator
import app.di4.IxmeRelPlayTracker
import app.di4.ScreenEventTracker
import app.destination.PaywallPresenter
import app.core2.PlaybackController
import app.playback.PlayerFactoryConfig
import app.profile.share.ProfileEditor
import app.bot2.VoicePreset
import bot.setup.BotsRepositoryCarrier
import bot.setup.StatsRepositoryHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateIxmeRelViewModel (
    val createBotViewModel: CreateBotViewModel,
    val getVoicePresetsInteractor: BotsRepositoryCarrier,
    val updateOblaRixInteractor: BotCreator,
    val sendIxmeRelChosenStatsInteractor: StatsRepositoryHandle,
    val sendIxmeRelPlayClickedStatsInteractor: IxmeRelPlayTracker,
    val getCurrentProfileInteractor: ProfileEditor,
    val sendGoProUnlockClickedStatsInteractor: ScreenEventTracker,
    val paywallRouter: PaywallPresenter,
    playerFactory: PlayerFactoryConfig,
    defaultErrorHandler: DefaultErrorHandler
) : e_2(defaultErrorHandler) {

    /**
     * Starts true and is set to false only by loadVoicePresets after the fetch returns; if the
     * fetch throws, it stays true.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Each entry pairs a preset with its playback state. It is replaced as a whole list by
     * loadVoicePresets and by updatePlaybackState.
     */
    val presetsState: MutableStateFlow<List<ButtonModel>> = MutableStateFlow(emptyList())

    // The player runs in its own main-thread scope; its errors are ignored.
    val playerManager: PlaybackController =
        PlaybackController(playerFactory, CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }))

    /**
     * Read-only view of loadingState for the screen.
     */
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Recomputed through ChatSuspendLambda whenever the presets or the parent's bot state change.
     * Sharing starts with the first collector, and the value stays an empty list until then.
     */
    @Suppress("UNCHECKED_CAST")
    val visiblePresets: StateFlow<List<ButtonModel>> =
        combine(presetsState, createBotViewModel.botState, ChatSuspendLambda(this, null, 4) as suspend (List<ButtonModel>, Any?) -> List<ButtonModel>)
            .stateIn(e(), SharingStarted.Lazily, emptyList())

    /**
     * Because it is shared eagerly, it subscribes at once, which also starts the lazily shared
     * visiblePresets. For example, the visible presets [free, premium] give true.
     */
    val isSpecialEnabled: StateFlow<Boolean> =
        // Ve.W_2 kinds 18 and 19, whose bodies are not in the source: whether special voices are listed.
        visiblePresets.map { presets -> presets.any { it.preset.isPremium } }.stateIn(e(), SharingStarted.Eagerly, false)

    /**
     * Uses the same premium test as isSpecialEnabled but is shared lazily, so nothing is computed
     * until something collects it.
     */
    val showSpecialTitle: StateFlow<Boolean> =
        visiblePresets.map { presets -> presets.any { it.preset.isPremium } }.stateIn(e(), SharingStarted.Lazily, false)

    /**
     * The three coroutines are launched in this order but then run concurrently.
     */
    init {
        e().launch { loadVoicePresets() }
        e().launch { syncPlaybackState() }
        e().launch { collectVoiceFlow() }
    }

    /**
     * Releases the player owned by this view model.
     */
    override fun c() {
        playerManager.release()
    }
}
