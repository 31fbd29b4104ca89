/*
 * Holds the chat screen's goal state: the bot behind the friend profile, its goal, and nullable
 * progress and hint values. Construction launches two collectors in viewModelScope. One passes
 * chatItems through the auto-show interactor. The other loads the bot and may open the goals tab
 * or the goals dialog. sendMessage combines the current progress and hint with the bot's data into
 * a collapsed GoalsDialog.
 */
package app.chat

import app.bot2.Bot
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.di4.BotsUseCase
import app.chat5.ChatMenuTabEvent
import chat.DialogController
import app.chat4.Goals as GoalsDialog
import app.chat6.ChatsRepositoryHolder6
import app.chat6.ChatsRepositoryHolder3
import navigation2.ScreenNavigator
import app.profile4.Profile as FriendProfile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party

class ChatViewModel(
    val friendProfile: StateFlow<FriendProfile?>,
    val incomingMessages: Flow<*>,
    val chatItems: Flow<List<*>>,
    val chatIdProvider: suspend () -> String,
    val emitConfetti: (List<Party>) -> Unit,
    val getBotByIdInteractor: BotsUseCase,
    val viewModelScope: CoroutineScope,
    val chatCoordinatorController: DialogController,
    val shouldShowGoalsDialogAutomaticallyInteractor: ChatsRepositoryHolder6,
    val saveGoalsDialogShownAutomaticallyInteractor: ChatsRepositoryHolder3,
    val router: ScreenNavigator,
    val isEnabled: Boolean,
    val showGoalsDialogAutomatically: Boolean,
    val openChatMenuCallback: (ChatMenuTabEvent) -> Unit
) {
    /**
     * Set by ChatMessagesCollector once a bot with a goal is found; chatListState maps it to that
     * goal.
     */
    val profileMutableState: MutableStateFlow<Bot?> = MutableStateFlow(null)
    val profileState: StateFlow<Bot?> = profileMutableState.asStateFlow()
    /**
     * Progress and hint both start null; sendMessage passes whatever values they hold at call
     * time, null included.
     */
    val filterMutableState: MutableStateFlow<GoalProgress?> = MutableStateFlow(null)
    val filterState: StateFlow<GoalProgress?> = filterMutableState.asStateFlow()
    val settingsMutableState: MutableStateFlow<GoalHint?> = MutableStateFlow(null)
    val settingsState: StateFlow<GoalHint?> = settingsMutableState.asStateFlow()
    val chatListMutableState: MutableStateFlow<List<Any>> =
        MutableStateFlow(emptyList())
    /**
     * Eager sharing starts at construction, so the value stays null until the first upstream
     * emission.
     */
    // The bot's goal (the merged TimelineFlowLambda's kind 1), null while the bot or its goal is missing.
    val chatListState: StateFlow<Goal?> =
        profileMutableState.map { it?.goal }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Properties are initialised before this block, so chatListState's eager stateIn is already
     * collecting when the collectors start emitting.
     */
    init {
        viewModelScope.launch { ChatItemsCollector(this@ChatViewModel).collect() }
        viewModelScope.launch { ChatMessagesCollector(this@ChatViewModel, isEnabled).collect() }
    }

    fun sendMessage(
        botProfileId: Long,
        nextGoalAt: Long,
        goal: Goal,
        botProfileAvatar: String?
    ) {
        // Both values are read once, so later updates do not change a dialog that is already
        // built.
        val progress = filterMutableState.value
        val hint = settingsMutableState.value
        // A null bot name becomes an empty string, so the dialog always receives a non-null
        // botName.
        val goalsDialog = GoalsDialog(
            goal = goal,
            goalProgress = progress,
            goalHint = hint,
            botName = botProfileAvatar ?: "",
            botProfileId = botProfileId,
            nextGoalAt = nextGoalAt
        )
        chatCoordinatorController.showCollapsed(dialog = goalsDialog)
    }
}
