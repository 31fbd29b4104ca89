/*
 * Drives a step-by-step wizard that builds a custom bot: it walks an ordered step list, loads
 * voice presets and combines them with the current step, options, avatar and gender into one
 * screen state. A feature flag chooses between two step lists and sets legacy mode. Selections
 * collect prompt text that becomes an image prompt for avatar generation. Avatar generation then
 * creates the bot, fills in name, gender and age, and attaches the avatar. Playback and step
 * changes are reported to stats interactors while the model lives.
 */
package app.bot

import android.content.res.Configuration
import android.net.Uri
import android.util.Log

import androidx.lifecycle.d_2
import androidx.lifecycle.e_2

import avatar.GenerateCandyAvatarInteractor
import botinfo.CreatedBot
import createbot.CreateCustomBotInteractor
import errors.DefaultErrorHandler
import features.IsFeatureEnabledInteractor
import flags.Feature
import gems.GemsManager
import app.profile4.Gender
import input.createTextInputState
import interactor.CreateBotFinishedStatsInteractor
import interactor.GenerateBotGreetingInteractor
import interactor.GetCandyGenderFlowInteractor
import interactor.GetNewBotInterestsIdsInteractor
import interactor.SendBotVoicePlayClickedStatsInteractor
import interactor.SendCreateBotStepOpenedStatsInteractor
import interactor.SendGreetingMessageInteractor
import interactor.SendStartChatWithCandyClickedStatsInteractor
import interactor.UpdateBotAvatarInteractor
import interactor.UpdateCustomBotInteractor
import navigation.Router
import notifications.NotificationManager
import options.defaultCandyOptions
import playback.VoicePlayer
import player.PlayerFactory
import pricing.PriceRequest
import profile.GetCurrentProfileInteractor
import report.ReportComponent
import stats.SendCandyItemSelectedStatsInteractor
import steps.CandyStep
import strings.StringManager
import ui.createCandyScreenState
import app.onboarding.validation.UsernameValidator
import voice.GetCandyVoicePresetsInteractor

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CandyCreateViewModel(
    val router: Router,
    val stringManager: StringManager,
    val generateCandyAvatarInteractor: GenerateCandyAvatarInteractor,
    val usernameValidator: UsernameValidator,
    val notificationManager: NotificationManager,
    val createOblaRixInteractor: CreateCustomBotInteractor,
    val updateOblaRixInteractor: UpdateCustomBotInteractor,
    val updateBotAvatarInteractor: UpdateBotAvatarInteractor,
    val sendGreetingMessageInteractor: SendGreetingMessageInteractor,
    val generateBotGreetingInteractor: GenerateBotGreetingInteractor,
    val getCurrentProfileInteractor: GetCurrentProfileInteractor,
    val getCandyVoicePresetsInteractor: GetCandyVoicePresetsInteractor,
    val sendCandyItemSelectedStatsInteractor: SendCandyItemSelectedStatsInteractor,
    val sendStartChatWithCandyClickedStatsInteractor: SendStartChatWithCandyClickedStatsInteractor,
    val createBotFinishedStatsInteractor: CreateBotFinishedStatsInteractor,
    val gemsManager: GemsManager,
    val reportComponent: ReportComponent,
    sendCreateBotStepOpenedStatsInteractor: SendCreateBotStepOpenedStatsInteractor,
    sendIxmeRelPlayClickedStatsInteractor: SendBotVoicePlayClickedStatsInteractor,
    getNewBotInterestsIdsInteractor: GetNewBotInterestsIdsInteractor,
    getCandyGenderFlowInteractor: GetCandyGenderFlowInteractor,
    playerFactory: PlayerFactory,
    defaultErrorHandler: DefaultErrorHandler,
    isFeatureEnabledInteractor: IsFeatureEnabledInteractor,
) : e_2(defaultErrorHandler) {

    // Read once at construction; it picks the step list, the initial legacy mode and a flag passed
    // into every screen state.
    val isCandyRedesign: Boolean = isFeatureEnabledInteractor.isEnabled(Feature.AbCandyRedesign)

    // The price is fetched once, so later price changes are not reflected here.
    val gemsCost: Long = gemsManager.getPrice(PriceRequest(0L, 7))

    // The redesign adds the Breast, Butt and Visibility steps and uses its own hobbies step.
    val steps: List<CandyStep> = if (isCandyRedesign) {
        listOf(
            CandyStep.Name, CandyStep.Ethnicity, CandyStep.Age, CandyStep.HairColor,
            CandyStep.HairStyle, CandyStep.BodyType, CandyStep.Breast, CandyStep.Butt, CandyStep.Personality,
            CandyStep.Voice, CandyStep.Occupation, CandyStep.Clothing, CandyStep.HobbiesRedesign,
            CandyStep.Relationship, CandyStep.Visibility, CandyStep.Loading, CandyStep.Avatar
        )
    } else {
        listOf(
            CandyStep.Name, CandyStep.Ethnicity, CandyStep.Age, CandyStep.HairColor,
            CandyStep.HairStyle, CandyStep.BodyType, CandyStep.Personality, CandyStep.Voice,
            CandyStep.Occupation, CandyStep.Clothing, CandyStep.Hobbies, CandyStep.Relationship,
            CandyStep.Loading, CandyStep.Avatar
        )
    }

    // Both step lists begin with Name, so this start step is valid in either mode.
    val currentStep = MutableStateFlow(CandyStep.Name)

    val availableOptions = MutableStateFlow(defaultCandyOptions)

    // Holds ChatRepository as a marker while presets load, and the loader's result replaces it;
    // canSubmit checks for that marker.
    val loadingState = MutableStateFlow<Any>(ChatRepository)

    val selectedItems = LinkedHashMap<CandyStep, Any>()

    // Insertion order is kept, so buildAvatarPrompt joins prompts in the order steps were first
    // stored, and replacing a step's prompt keeps its original position.
    val itemPrompts = LinkedHashMap<CandyStep, String>()

    val avatarUrl = MutableStateFlow<String?>(null)

    val interestIds = getNewBotInterestsIdsInteractor.getInterestsIds()

    var avatarJob: Job? = null

    var age = 18

    var isFirstStep = true

    // Ids stay 0 until generateAvatar creates a bot, so nextStep reports botId 0 if no bot was
    // created yet.
    var generationParams = CreatedBot(0L, 0L)

    val mutableLegacyMode = MutableStateFlow(!isCandyRedesign)

    val legacyMode = mutableLegacyMode.asStateFlow()

    // The player gets its own supervisor scope on the main dispatcher, so one failing playback
    // does not cancel the others; that scope is why the player is released separately.
    val playerRunner = VoicePlayer(
        playerFactory,
        CoroutineScope(SupervisorJob() + Dispatchers.Main + d_2(CandyCallbacks.recover))
    )

    // Shared eagerly and null until the first gender arrives.
    val genderFlow = getCandyGenderFlowInteractor.getGenderFlow().stateIn(e(), SharingStarted.Eagerly, null)

    // Recomputed whenever any of the five inputs changes; a null gender counts as not male, which
    // is why the initial value passes true.
    val canContinue = combine(
        currentStep, availableOptions, loadingState, avatarUrl, genderFlow
    ) { step, stepOptions, loading, avatar, gender ->
        createCandyScreenState(step, stepOptions, loading, avatar, gender != Gender.MALE, isCandyRedesign)
    }.stateIn(
        e(),
        SharingStarted.Eagerly,
        createCandyScreenState(CandyStep.Name, defaultCandyOptions, ChatRepository, null, true, isCandyRedesign)
    )

    // Step and options only trigger recomputation; the result is true once presets have replaced
    // the loading marker.
    val canSubmit = combine(currentStep, availableOptions, loadingState) { _, _, loading ->
        loading !is ChatRepository
    }.stateIn(e(), SharingStarted.Eagerly, false)

    val isLoading = MutableStateFlow(false)

    val savingStateHolder = isLoading.asStateFlow()

    val isSaving = MutableStateFlow(false)

    val isSavingHolder = isSaving.asStateFlow()

    // Its current text becomes the bot name in generateAvatar.
    val nameInput = createTextInputState(validator = CandyCallbacks.nameValidator)

    init {
        // Forced because loadingState already starts as the loading marker, and without force
        // showLoading would return at once.
        showLoading(true)
        e().launch {
            playerRunner.playedVoices.collect { voice -> sendIxmeRelPlayClickedStatsInteractor.send(voice) }
        }
        e().launch {
            // A StateFlow replays its current value, so the Name step is reported on start, and
            // assigning an equal step is not reported again.
            currentStep.collect { step -> sendCreateBotStepOpenedStatsInteractor.send(step) }
        }
    }

    fun buildAvatarPrompt(): String {
        val values = itemPrompts.values
        val promptParts = buildList {
            add("Masterpiece, ")
            add("Best quality, ")
            add("Hyper realistic, ")
            add("8k, ")
            add("Cinematic lighting, ")
            add("Perfect lighting, ")
            // Added last with no trailing separator, and only when the gender is male.
            if (genderFlow.value == Gender.MALE) {
                add("Anime")
            }
        }
        // Item prompts come first, newlines become commas and the text is lowercased with the root
        // locale, so the result does not depend on the device language. Example: "Red hair\n" and
        // "Slim\n" give "red hair, slim, masterpiece, best quality, …".
        return (values + promptParts).joinToString("").replace("\n", ", ").lowercase(Locale.ROOT)
    }

    override fun c() {
        playerRunner.release()
    }

    // Skips reloading while a load is already running unless forced.
    fun showLoading(force: Boolean) {
        if (loadingState.value is ChatRepository && !force) {
            return
        }
        loadingState.value = ChatRepository
        e().launch {
            // The presets replace the marker, which makes canSubmit true.
            loadingState.value = getCandyVoicePresetsInteractor.loadPresets()
        }
    }

    fun getEnglishString(i: Int): String {
        val english = Locale.ENGLISH
        val context = stringManager.context
        // The configuration is copied, so the app's own locale is left unchanged while the string
        // is resolved in English.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(english)
        return context.createConfigurationContext(configuration).resources.getString(i, arrayOf<String>())
    }

    fun nextStep() {
        // indexOf gives -1 for a step not in the list, so the next step is then the first one. At
        // the final Avatar step (index 13 legacy, 16 redesign) the next index is past the end and
        // the wizard finishes.
        val nextStep = steps.getOrNull(steps.indexOf(currentStep.value) + 1)
        if (nextStep == null) {
            // The current step stays on Avatar and only the loading flag and the finish stats
            // change.
            isLoading.update { true }
            e().launch {
                createBotFinishedStatsInteractor.send(generationParams.botId)
            }
        } else {
            currentStep.value = nextStep
        }
    }

    fun previousStep() {
        // From Name, index 0 minus 1 finds nothing, so the router goes back instead of changing
        // step.
        val prevStep = steps.getOrNull(steps.indexOf(currentStep.value) - 1)
        if (prevStep == null) {
            router.back()
        } else {
            currentStep.value = prevStep
        }
    }

    // Cancels a running generation, then creates the bot and attaches the newly generated avatar.
    fun generateAvatar() {
        // Cancelling first stops an older generation from overwriting the new avatar, and clearing
        // the URL removes the shown avatar until the new one arrives.
        avatarJob?.cancel()
        avatarUrl.value = null
        avatarJob = e().launch {
            val avatarPrompt = buildAvatarPrompt()
            Log.d("candy_log_tag", "Avatar generation prompt: $avatarPrompt")
            avatarUrl.value = generateCandyAvatarInteractor.repository.generateAvatar(avatarPrompt)
            // A new bot is created on every call, after the avatar URL is known.
            generationParams = createOblaRixInteractor.repository.createBot(false)
            // Suspends until a non-null gender has been emitted.
            val gender = genderFlow.filterNotNull().first()
            updateOblaRixInteractor.updateBot(generationParams.botId, nameInput.state.text.value, gender.name, age)
            updateBotAvatarInteractor.updateAvatar(generationParams.botId, Uri.parse(avatarUrl.value), null, true)
        }
    }
}
