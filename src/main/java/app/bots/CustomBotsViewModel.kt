/*
 * Keeps the custom-bots screen state. A raw bot list placed in selectedProfile gets names and
 * avatars from profiles in init and becomes botsState. uiState combines that list with the gem
 * balance and gemsState, and shareLinkState is derived from uiState. One-shot events leave through
 * finishEvents and shareEvents. The package's top-level coroutine functions read and write the
 * public fields directly, so those fields are the state they share with this class.
 */
package app.bots

import androidx.lifecycle.e_2
import app.bot2.Bot
import app.bot2.BotParams
import app.analytics2.ChatClickTracker
import app.config.FeatureFlagChecker
import app.di4.BotAvatarUploader
import app.di4.BotCreator
import app.di4.BotDuplicateTracker
import app.di4.BotIdUpdater
import app.di4.BotsRepositoryUser
import app.di4.ChatbotCreationTracker
import app.di4.ChatbotDeletedStatsTracker
import app.di4.ChatbotEditClickedStatsTracker
import app.di4.ChatbotFinishCreationStatsTracker
import app.di4.GreetingSender
import app.di4.ShareTracker
import app.di4.StatsRepositoryCarrier
import app.di5.GemsPresenter
import app.domain.GemsBalanceProvider
import app.domain.entity.CandyBot
import app.feature.subscription.FeatureFlag
import app.gems.gemsOrZero
import app.notice.AppNotifier
import app.profile.share.ProfileEditor
import app.profile.share.ProfileShareUseCase
import app.startup.BotsHolder
import app.chats.ChatService
import copilot.image.CopilotImageLoader
import errors.ErrorHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator

class CustomBotsViewModel(
    val currentUserId: Long,
    val getCustomBotsInteractor: BotIdUpdater,
    private val deleteOblaRixInteractor: BotsRepositoryUser,
    val chatbotProfileClickedInteractor: StatsRepositoryCarrier,
    private val chatbotDeletedStatsInteractor: ChatbotDeletedStatsTracker,
    private val chatbotEditClickedStatsInteractor: ChatbotEditClickedStatsTracker,
    private val chatbotCreateButtonClickedStatsInteractor: ChatbotCreationTracker,
    val chatbotFinishCreationStatsInteractor: ChatbotFinishCreationStatsTracker,
    private val getCurrentProfileInteractor: ProfileEditor,
    val generateProfileLinkInteractor: ProfileShareUseCase,
    val toastManager: AppNotifier,
    val router: ScreenNavigator,
    private val sendChatClickedStatsInteractor: ChatClickTracker,
    val sendTotalSharesInteractor: ShareTracker,
    private val createOblaRixInteractor: BotsHolder,
    private val updateOblaRixInteractor: BotCreator,
    private val updateBotAvatarInteractor: BotAvatarUploader,
    private val loadImageHelper: CopilotImageLoader,
    val sendDuplicateChatBotStatsInteractor: BotDuplicateTracker,
    val gemsManager: GemsPresenter,
    val sendGreetingMessageInteractor: GreetingSender,
    private val getListOfChatsInteractor: ChatService,
    isFeatureEnabledInteractor: FeatureFlagChecker,
    getGemsTransactionsFlowInteractor: GemsBalanceProvider,
    defaultErrorHandler: ErrorHandler,
) : e_2(
  defaultErrorHandler,
) {

  /**
   * Evaluated once, when the view model is built.
   */
  val isFeatureEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbCandyRedesign)

  /**
   * Rebuilt from selectedProfile in init, and stays empty until the first naming pass succeeds.
   */
  private val botsState = MutableStateFlow<List<ChatBotItem>>(emptyList())
  /**
   * Null before the first load and after a failed naming pass; init's filterNotNull skips null.
   */
  val selectedProfile = MutableStateFlow<List<Bot>?>(null)
  private val chatbotsState = MutableStateFlow<List<ChatBotItem>>(emptyList())
  private val isCreating = MutableStateFlow(false)
  /**
   * Emitting never suspends. With no collector an event is lost, and a slow collector sees a newer
   * event replace the pending one.
   */
  val finishEvents = MutableSharedFlow<() -> Unit>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  private val gemsFlow = getGemsTransactionsFlowInteractor.gemsRepository.gemsChangesFlow.gemsOrZero()

  /**
   * Holds the ids of bots that gems were spent on. gemsSyncCoroutine appends to it whether or not
   * the spend succeeded, so an id can appear twice.
   */
  val gemsState = MutableStateFlow<List<Long>>(emptyList())

  val finishEventFlow = finishEvents.asSharedFlow()

  private val shareEvents = MutableSharedFlow<DuplicateDialog>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val shareEventFlow = shareEvents.asSharedFlow()

  private val initialGems: Long = gemsManager.getProductPrice(CandyBot())

  /**
   * combine emits only after every source has emitted once, so uiState stays null until gemsFlow
   * produces a value; Eagerly starts collecting right away.
   */
  val uiState: StateFlow<ProfileState?> = combine(
      selectedProfile,
      botsState,
      gemsFlow,
      gemsState,
      ::ProfileState,
  ).stateIn(e(), SharingStarted.Eagerly, null)

  /**
   * True only when selectedData is present and each bought id is in unlockedIds; an empty bought
   * list gives true. For example, bought [5, 7] with unlocked {5} gives false. Null states are
   * skipped, so the last value is kept.
   */
  val shareLinkState: StateFlow<Boolean> = uiState
      .mapNotNull { state ->
        state?.selectedData?.let { bots ->
          state.boughtBots.all { it in bots.unlockedIds }
        }
      }
      .stateIn(e(), SharingStarted.Eagerly, false)

  init {
    // The custom-bots list gives each bot's ids alone: its list item takes the name and avatar
    // from the bot's profile. A naming that fails is told by the error handler and keeps the
    // collection going; its bots are dropped, so the next load names them again.
    selectedProfile.filterNotNull().onEach { bots ->
      try {
        // Makes one profile fetch per bot, one after another; a single failure discards the whole
        // list.
        botsState.value = bots.map { bot ->
          val profile = getCurrentProfileInteractor.profilesRepository.fetchProfileById(bot.userId)
          // A currentUserId of 0 sets the item's flag, the same case that checkUserMatches counts
          // as a match.
          bot.copy(fullName = profile.fullName, avatarUrl = profile.avatar.orEmpty()).toChatBotItem(currentUserId == 0L)
        }
      } catch (failure: Throwable) {
        // Rethrown so that cancelling the scope stops the collection instead of being reported as
        // an error.
        if (failure is CancellationException) throw failure
        // compareAndSet clears the list only if no newer list has arrived in the meantime, so a
        // fresh load is not wiped.
        selectedProfile.compareAndSet(bots, null)
        defaultErrorHandler.handleError(failure)
      }
    }.launchIn(e())
  }

  /** A bot's Share (the first commit's kind 16): a public bot is shared, a private one first asks (ProfileShareDraftLambda). */
  fun onShareChatbotClicked(item: ChatBotItem) {
    e().launch(block = ProfileShareDraftLambda(null, item, this) as suspend CoroutineScope.() -> Unit)
  }

  suspend fun checkUserMatches(): Boolean {
    // Returns a match without any fetch; otherwise the call suspends on loading the current
    // profile.
    if (currentUserId == 0L) return true
    return getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false).userId == currentUserId
  }

  // Declared inside the class, so outside callers need the view model in scope, as with(viewModel)
  // does.
  fun Bot.toChatbotData(): BotParams = BotParams(
      botId = id,
      userId = userId,
      isPublic = isPublic,
      isDraft = isDraft,
      fullName = fullName,
      gender = gender,
      avatarUrl = avatarUrl,
      age = age,
      presets = presets,
      voiceId = voiceId,
      interestsIds = interests.map { it.id },
      bio = bio,
      prompt = prompt,
      greeting = greeting,
  )
}
