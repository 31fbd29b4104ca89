/*
 * Runs one audio call with a bot. On creation it sends a call-start message to the server, then
 * starts independent coroutines in viewModelScope for the profile, chat items, pending requests,
 * batch ids, state, audio chunks, speech events and connection checks. Call progress lives in
 * _audioCallServerEvents: IdleState at first, InitialState once the start message is sent,
 * SendingState when sendFinalBatch sends a batch, and IdleState again on endCall. The UI's audio
 * state merges speech detection, Bluetooth routing, the speaker toggle and network state. batchId,
 * pendingBatchId and lastBatchTimeMillis are public mutable vars shared between sendFinalBatch,
 * endCall and the helpers that receive this view model.
 */
package app.audiocall

import androidx.lifecycle.viewModelScope
import app.audiocall3.AudioCallRateTracker
import app.chat6.ChatMessagesHolder
import app.config.FeatureFlagChecker
import app.di4.BotsRepositoryHolder2
import app.di4.BotsRepositoryHolder3
import app.di4.ProfileLoader
import app.di5.GemsPresenter
import app.feature.subscription.FeatureFlag
import app.network2.NetworkStateHolder
import app.utils.StringManager
import chat.item.EventChannelHolder
import chat.item.IdleState
import chat.item.InitialState
import chat.item.SendingState
import errors.ErrorHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import java.util.UUID

/**
 * Parameters declared val stay reachable from top-level helpers such as pollCallStatus and
 * refreshGems. The others are used only in property initializers and the init block.
 */
class AudioCallViewModel(
    val botId: Long,
    val chatId: String,
    val isOutgoing: Boolean,
    val router: ScreenNavigator,
    val getProfileByIdInteractor: ProfileLoader,
    val chunkAssembler: EventChannelHolder,
    val vadRepository: SpeechController,
    val audioPlayerRepository: AudioRouteController,
    val audioCallConnectionCheckerRepository: CallCounter,
    val audioCallDataInteractor: AudioCallInterruptChecker,
    val getChatItemsStreamInteractor: ChatMessagesHolder,
    val sendAudioCallMessageInteractor: CallStatusReporter,
    val audioCallAnalyticsInteractor: AudioCallRateTracker,
    val stringManager: StringManager,
    networkStateInteractor: NetworkStateHolder,
    val ringbackSoundGenerator: RingbackSoundGenerator,
    val isFeatureEnabledInteractor: FeatureFlagChecker,
    val saveSuccessfulCallBotIdInteractor: BotsRepositoryHolder2,
    getBotHasSuccessfulAudioCallFlowInteractor: BotsRepositoryHolder3,
    val gemsManager: GemsPresenter,
    defaultErrorHandler: ErrorHandler
) : BaseViewModel(defaultErrorHandler) {

    // ── Call lifecycle ────────────────────────────────────────────────────────
    val hasSuccessfulAudioCall: StateFlow<Boolean> =
        getBotHasSuccessfulAudioCallFlowInteractor(botId)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null until a status is assigned; audioCallStatus exposes the same value read-only.
     */
    val _audioCallStatus: MutableStateFlow<AudioCallStatus?> = MutableStateFlow(null)
    val audioCallStatus = _audioCallStatus.asStateFlow()

    /**
     * Starts as IdleState, so anything waiting for "not InitialState" would pass at once until
     * init sets InitialState.
     */
    val _audioCallServerEvents = MutableStateFlow<AudioCallEvent>(IdleState)
    val audioCallServerEvents = _audioCallServerEvents.asStateFlow()

    // ── Call session ──────────────────────────────────────────────────────────
    val callId = UUID.randomUUID().toString()
    var batchCounter = 0
    /**
     * Id of the batch currently being received; endCall and sendFinalBatch both tell
     * chunkAssembler to ignore it.
     */
    var batchId = ""
    /**
     * This id, not batchId, is what sendFinalBatch sends to the server.
     */
    var pendingBatchId = ""
    /**
     * Set in init and again in each sendFinalBatch, so it holds the time of the latest start or
     * batch send.
     */
    var lastBatchTimeMillis = 0L

    var isGemsRequestFailed = false

    val _counter = MutableStateFlow(0)
    val counter = _counter.asStateFlow()
    /**
     * emitCounter gets this view model as its receiver context. Eagerly starts it at construction,
     * and readers see 0 until it emits.
     */
    val counterFlow: StateFlow<Int> =
        flow<Int> { emitCounter(this@AudioCallViewModel) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // ── Audio state ───────────────────────────────────────────────────────────
    val isSpeakerOn = MutableStateFlow(false)

    /**
     * combine emits only after all four sources have emitted once. Until then the value is
     * AudioCallUiState(false).
     */
    val vadAudioState: StateFlow<AudioCallUiState> =
        combine(
            vadRepository.state,
            audioPlayerRepository.isUsingBluetooth,
            isSpeakerOn,
            networkStateInteractor.state
        ) { vadState, isBluetooth, speakerOn, networkState ->
            AudioCallUiState(speakerOn, vadState, isBluetooth, networkState)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, AudioCallUiState(false))

    /**
     * Each collector gets its own coroutine, so a long-running one cannot block the others. All of
     * them stop when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            loadProfile(this@AudioCallViewModel)
        }

        // Gives lastBatchTimeMillis a starting point before any batch has been sent.
        lastBatchTimeMillis = System.currentTimeMillis()

        viewModelScope.launch {
            // The ringback watcher below ends as soon as the state is anything but InitialState,
            // so this value must be in place before it checks.
            _audioCallServerEvents.value = InitialState
            // isCallStarting = true sets this call-opening request apart from the batch requests
            // that sendFinalBatch makes.
            sendAudioCallMessageInteractor(
                chatId = chatId,
                callId = callId,
                audioBatchId = "",
                isCallStarting = true
            )
            // Runs only after the start request returns, the same order sendFinalBatch uses.
            audioCallConnectionCheckerRepository.reset()
        }

        viewModelScope.launch {
            collectChatItems(this@AudioCallViewModel)
        }

        viewModelScope.launch {
            pendingRequestCollector(this@AudioCallViewModel)
        }

        viewModelScope.launch {
            batchIdListener(this@AudioCallViewModel)
        }

        viewModelScope.launch {
            stateCollector(this@AudioCallViewModel)
        }

        viewModelScope.launch {
            collectAudioChunks(this@AudioCallViewModel)
        }

        // The flag is checked once, at construction. Ringback then plays only for a bot with no
        // successful call recorded at first emission.
        if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbAudioCallRingbackTone)) {
            viewModelScope.launch {
                // Read once, after the repository's first emission.
                if (!getBotHasSuccessfulAudioCallFlowInteractor(botId).first()) {
                    // Loops until the call state moves on from InitialState, e.g. to SendingState,
                    // or to IdleState when the call ends.
                    val ringbackJob = launch { playRingback() }
                    _audioCallServerEvents.first { it !is InitialState }
                    // delay in playRingback is cancellable, so cancelling the job ends its endless
                    // loop at the next pause.
                    ringbackJob.cancel()
                }
            }
        }

        viewModelScope.launch {
            collectSpeechEvents(this@AudioCallViewModel)
        }

        viewModelScope.launch {
            checkConnection(this@AudioCallViewModel)
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun endCall() {
        // reportCallEnded runs asynchronously, and the teardown below does not wait for it.
        viewModelScope.launch {
            reportCallEnded(this@AudioCallViewModel)
        }
        // This also releases the ringback watcher in init, which stops the tone if it is still
        // playing.
        _audioCallServerEvents.value = IdleState
        // Chunks still arriving for the current batch are ignored from here on.
        chunkAssembler.ignoreBatch(batchId)
        vadRepository.stop()
        audioPlayerRepository.release()
        audioCallConnectionCheckerRepository.stop()
        // Navigation happens last, after audio, speech detection and connection checks are
        // stopped.
        router.exit()
    }

    /**
     * Called while still in InitialState, its SendingState write also ends the ringback tone.
     */
    suspend fun sendFinalBatch() {
        // If the caller is cancelled during this 2000 ms pause, none of the steps below run.
        delay(2000L)
        lastBatchTimeMillis = System.currentTimeMillis()
        chunkAssembler.ignoreBatch(batchId)
        _audioCallServerEvents.value = SendingState
        // Sends pendingBatchId; the batchId just ignored above is not sent.
        sendAudioCallMessageInteractor(
            chatId = chatId,
            callId = callId,
            audioBatchId = pendingBatchId,
            isCallStarting = false
        )
        audioCallConnectionCheckerRepository.reset()
    }

    suspend fun playRingback() {
        // The tone is generated once and the same buffer is reused on every repeat.
        val ringback = ringbackSoundGenerator.generate()
        // Replays the tone as 44.1 kHz mono 16-bit PCM every 4 seconds until cancelled
        while (true) {
            audioPlayerRepository.playPcm(44100, 1, 16, true, listOf(ringback), false, false)
            delay(4000L)
        }
    }
}
