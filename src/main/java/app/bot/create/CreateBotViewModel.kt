/*
 * Runs a multi-page wizard that creates or edits a bot. The page list is fixed at construction
 * from the launch params and a feature flag, and goNext and goBack move a single ViewState through
 * that list. The name, gender and avatar flows start from an edited bot or from new-bot params.
 * Every page change is sent to step tracking. Moving past the end, or reaching a visibility choice
 * already made, saves the bot as non-draft, sends a greeting, logs completion and opens the bot's
 * chat.
 */
package app.bot.create

import app.analytics.AnalyticsEvent
import botsteps.PageModel
import bots.PollingStateHolder
import bot.setup.StatsRepositoryLink
import app.destination.Chat
import app.destination.Home
import app.errors.ErrorMessage
import errors.ErrorHandler
import app.events.EventBus
import app.feature.subscription.FeatureFlag
import app.config.FeatureFlagChecker
import app.di4.BotCreator
import app.di4.CreateBotStepTracker
import app.di4.GreetingSender
import bot.setup.StatsRepositoryHolder
import messages.ProfileAvatarInfo
import navigation2.ScreenNavigator
import network.NetworkException
import app.profile4.Gender
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.net.toUri
import androidx.lifecycle.e_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import android.net.Uri

class CreateBotViewModel(
    internal val params: BotParams,
    internal val router: ScreenNavigator,
    private val sendStepOpenedStats: CreateBotStepTracker,
    internal val sendBotCreationCanceledStats: StatsRepositoryLink,
    internal val updateOblaRix: BotCreator,
    private val sendGreetingMessage: GreetingSender,
    private val createBotFinishedStats: StatsRepositoryHolder,
    isFeatureEnabledInteractor: FeatureFlagChecker,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    /**
     * A rendezvous channel: each send suspends until a collector of stepFlow takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    internal val stepChannel = Channel<CreateBotEvent>()
    val stepFlow = stepChannel.receiveAsFlow()

    /**
     * This is read once at construction, so a later flag change alters neither the page order nor
     * the Age page.
     */
    internal val isAiRedesignEnabled =
        isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbCreateAIRedesign)

    /**
     * This list must be declared before currentStepState, because that initializer calls
     * buildViewState, which reads it. With the flag on and edit params all nine pages appear; with
     * the flag off and a NewChatBot carrying both avatar and isPublic, six remain.
     */
    val steps = buildList {
        add(PageModel.NameAndGender)

        if (isAiRedesignEnabled) {
            add(PageModel.Age)
        }

        // The Avatar page is skipped only when a new bot already comes with an avatar.
        if (params !is NewChatBot || params.avatar == null) {
            add(PageModel.Avatar)
        }

        add(PageModel.Voice)
        add(PageModel.Personality)

        if (isAiRedesignEnabled) {
            add(PageModel.Prompt)
            add(PageModel.Bio)
        } else {
            add(PageModel.Bio)
            add(PageModel.Prompt)
        }
        add(PageModel.Greeting)

        if (params !is NewChatBot || params.isPublic == null) {
            add(PageModel.Visibility)
        }
    }

    private val pageIndex = mutableIntStateOf(0)
    /**
     * NameAndGender is added first in every page order, so the wizard always starts on index 0.
     */
    private val currentStepState =
        MutableStateFlow(buildViewState(step = PageModel.NameAndGender))
    val currentStepFlow = currentStepState.asStateFlow()

    internal val nameState = MutableStateFlow("")
    val nameFlow = nameState.asStateFlow()

    internal val genderState = MutableStateFlow<Gender?>(null)
    val genderFlow = genderState.asStateFlow()

    internal val avatarState = MutableStateFlow<Uri?>(null)
    val avatarFlow = avatarState.asStateFlow()

    internal val sourceAvatarState = MutableStateFlow<Uri?>(null)
    val sourceAvatarFlow = sourceAvatarState.asStateFlow()

    internal var hasVisibilityChoice = false
    internal val isSubmitting = MutableStateFlow(false)
    /**
     * True only for edit params whose bot has isDraft explicitly false; a null isDraft or new-bot
     * params give false.
     */
    internal val isEditOnly =
        (params as? EditBotParams)?.botParams?.isDraft == false

    internal val existingBot =
        (params as? EditBotParams)?.botParams
    internal var botId = existingBot?.botId
    internal var botChatId = existingBot?.userId
    /**
     * Starts as the edited bot's prompt, or empty. updateBotName saves this value as the prompt.
     */
    internal var botName: String = existingBot?.prompt.orEmpty()

    init {
        e().launch {
            // A StateFlow emits its current value at once and skips equal values, so the first
            // page is tracked immediately and an identical ViewState set again is not tracked.
            currentStepFlow.collect { sendStepOpenedStats.trackBotStep(it.currentStep.name) }
        }

        if (params is EditBotParams) {
            nameState.value = params.botParams.fullName
            genderState.value = Gender.parseGender(params.botParams.gender)
            // A blank URL counts as no avatar.
            avatarState.value = params.botParams.avatarUrl
                ?.takeIf { it.isNotBlank() }
                ?.toUri()
        } else if (params is NewChatBot) {
            avatarState.value = params.avatar
            sourceAvatarState.value = params.avatar
        }
    }

    /** The bot being edited; null for a new one. */
    internal val botParams get() = existingBot

    /** The wizard's busy flag, as the steps name it. */
    internal val isLoading get() = isSubmitting

    fun goToNextStep() = goNext()

    /** The chosen gender, which the greeting step writes its greeting for. */
    internal val screenState get() = genderFlow

    fun onGreetingCreated() = goNext()

    /** The bot's gender, which the voice page offers its voices for. */
    internal val botState get() = genderFlow

    /** The wizard's page, whose every change stops the voice page's preview. */
    internal val voiceFlow get() = currentStepFlow

    /** The bot being edited, whose saved voice the voice page starts on. */
    val presets get() = existingBot

    private fun createBot(isPublic: Boolean?) {
        // Set before launching so the page shows as busy at once; within this method, only a
        // failure clears it again.
        isSubmitting.value = true
        e().launch {
            try {
                updateOblaRix.createBot(
                    botId = botId!!,
                    isPublic = isPublic,
                    isDraft = false,
                )
                try {
                    sendGreetingMessage.sendGreeting(
                        receiverId = botChatId!!,
                        screenSource = ProfileAvatarInfo.BotCreated,
                        scenario = PollingStateHolder.Default,
                        shouldAccessApi = true
                    )
                } catch (e: Throwable) {
                    // Cancellation must keep propagating rather than be reported as an error.
                    if (e is CancellationException) throw e
                    // A failed greeting does not stop the creation; network errors are not reported
                    if (e !is NetworkException) {
                        EventBus.onEvent(ErrorMessage(e))
                    }
                }

                createBotFinishedStats.statsRepository.trackEvent(
                    AnalyticsEvent(name = "create_bot_finished"),
                )

                router.navigateTo(destination = Home(false, false))
                router.goForward(Chat(friendId = botChatId!!, null))
            } catch (e: Throwable) {
                // Clears the busy flag so the page can submit again, then rethrows the error to
                // the coroutine's own handling.
                isSubmitting.value = false
                throw e
            }
        }
    }

    /**
     * Example: on Greeting with Visibility next, if no choice has been made the wizard moves to
     * Visibility; if a choice has been made it skips that page and creates the bot with isPublic
     * false. On the last page, no choice creates the bot with isPublic null.
     */
    fun goNext() {
        val currentStep = currentStepState.value.currentStep
        val currentIndex = steps.indexOf(currentStep)
        val nextStep = steps.getOrNull(currentIndex + 1)

        if (nextStep == null) {
            if (!hasVisibilityChoice) {
                createBot(isPublic = null)
                return
            }
        } else if (nextStep != PageModel.Visibility || !hasVisibilityChoice) {
            isSubmitting.value = false
            currentStepState.value = buildViewState(nextStep)
            return
        }

        createBot(isPublic = false)
    }

    fun goBack() {
        val currentStep = currentStepState.value.currentStep
        val currentIndex = steps.indexOf(currentStep)
        val prevStep = steps.getOrNull(currentIndex - 1)

        // On the first page the previous index is -1, so the wizard is left by resetting
        // navigation to root.
        if (prevStep == null) {
            router.resetToRoot()
        } else {
            currentStepState.value = buildViewState(prevStep)
        }
    }

    private fun buildViewState(
        step: PageModel,
    ): ViewState {
        val currentIndex = steps.indexOf(step)
        // Page 2 of 6 gives 2/6 ≈ 0.33 and the last page gives 1.0. A step missing from steps gets
        // index -1, which gives progress 0 and position 0.
        val progress = (currentIndex + 1f) / steps.size
        val position = currentIndex.coerceAtLeast(0)
        // Back and the title are hidden only on the first page, and close only on the last.
        val hasBackButton = currentIndex != 0
        val hasCloseButton = currentIndex != steps.lastIndex
        val titleVisible = currentIndex != 0

        return ViewState(
            currentStep = step,
            progress = progress,
            position = position,
            hasBackButton = hasBackButton,
            hasCloseButton = hasCloseButton,
            titleVisible = titleVisible,
        )
    }
}
