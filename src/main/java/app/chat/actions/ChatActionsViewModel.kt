/*
 * Holds the chat actions sheet's data for one chat and bot: a one-shot event stream the sheet
 * collects, sheet content starting at ChatStats.Initial, a name flow and a conflated result
 * channel. Construction launches the first load through refreshData, which keeps the running job
 * so that loads never overlap. The action list depends on a feature flag read on every call, while
 * the emotion list is fixed.
 */
package app.chat.actions

import androidx.lifecycle.e_2
import app.config.FeatureFlagChecker
import app.chat6.GiftSender
import app.chat6.SendMessageInteractor
import app.chat6.SendNewTextHolder
import app.di4.BotGroupWriter
import app.di4.BotsUseCase
import app.di4.ProfileLoader
import app.di5.GemsPresenter
import app.feature.subscription.FeatureFlag
import app.startup.AppCoroutineScope
import strings.StringManager
import errors.ErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ChatActionsViewModel(
    val chatId: String,
    val botUserId: Long,
    val isGroupChat: Boolean,
    val gemsManager: GemsPresenter,
    defaultErrorHandler: ErrorHandler,
    val sendNewGiftInteractor: GiftSender,
    val sendActionMessageInteractor: SendNewTextHolder,
    val sendEmotionMessageInteractor: SendMessageInteractor,
    val getProfileByIdInteractor: ProfileLoader,
    val getBotByIdInteractor: BotsUseCase,
    val makeBotWriteGroupInteractor: BotGroupWriter,
    val isFeatureEnabledInteractor: FeatureFlagChecker,
    val stringManager: StringManager,
    private val appCoroutineScope: AppCoroutineScope,
) : e_2(defaultErrorHandler) {

    /**
     * With no replay and one spare slot using DROP_OLDEST, emitting never suspends: a newer event
     * replaces an undelivered one when the slot is full, and events emitted while nothing collects
     * are lost.
     */
    private val _eventChannel = MutableSharedFlow<ChatActionsEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow = _eventChannel.asSharedFlow()

    private val _stateFlow = MutableStateFlow<SheetContent>(ChatStats.Initial)
    /**
     * This is typed as the mutable flow, so code outside the view model can also replace the sheet
     * content.
     */
    val stateFlow: MutableStateFlow<SheetContent> = _stateFlow

    val nameState = MutableStateFlow("")

    /** Tells the sheet to close once a gift is paid for and sent. */
    val eventChannel = Channel<DialogResult>(Channel.CONFLATED)

    private var loadJob: Job? = null

    /**
     * Property initializers run before this block, so every field above is set before the first
     * load launches.
     */
    init {
        refreshData()
    }

    /**
     * Calls made while a load is active do nothing. Once that load has finished or been cancelled,
     * a new load starts and its job replaces the stored one.
     */
    fun refreshData() {
        // A load that is still running is not started again
        if (loadJob?.isActive == true) {
            return
        }

        loadJob = e().launch { loadSheet() }
    }

    /**
     * With the flag on, this returns twelve actions. With it off, it returns five. Only Blush and
     * HoldHand are in both lists.
     */
    fun buildActionItems(): List<Action> =
        if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbNewActionsAndEmotions)) {
            listOf(
                BlushAction.BLUSH,
                SighAction.SIGH,
                GazeAction.GAZE,
                HoldHandAction.HOLD_HAND,
                KissLipsAction.KISS_LIPS,
                BiteLipsAction.BITE_LIPS,
                StickOutTongueAction.STICK_OUT_TONGUE,
                LendAShoulderAction.LEND_A_SHOULDER,
                MoveCloserAction.MOVE_CLOSER,
                CaressAction.CARESS,
                AbTestAction.AB_TEST,
                AbTestExtraAction.AB_TEST_EXTRA,
            )
        } else {
            listOf(
                BlushAction.BLUSH,
                HoldHandAction.HOLD_HAND,
                KissAction.KISS,
                BiteAction.BITE,
                EpicFiveAction.EPIC_FIVE,
            )
        }

    /**
     * Returns twelve emotions in this fixed order, regardless of any flag.
     */
    fun buildEmotionItems(): List<Emotion> = listOf(
        SadEmotion.SAD,
        HappyEmotion.HAPPY,
        SupportiveEmotion.SUPPORTIVE,
        FlirtyEmotion.FLIRTY,
        HumorousEmotion.HUMOROUS,
        InLoveEmotion.IN_LOVE,
        DominantEmotion.DOMINANT,
        YandereEmotion.YANDERE,
        ObsessedEmotion.OBSESSED,
        ObedientEmotion.OBEDIENT,
        PlayfulEmotion.PLAYFUL,
        CaringEmotion.CARING,
    )
}
