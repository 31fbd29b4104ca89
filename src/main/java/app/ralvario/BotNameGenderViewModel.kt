/*
 * Backs the bot name and gender step of bot creation, sharing state with the parent
 * CreateBotViewModel. At init, PrefillGenderCoroutine fills genderFlow and nameState from the
 * existing bot or the user's profile. uiState combines the gender, the name text and
 * ReportDialogLambda into one flag. saveBotNameAndGender records a stats event, creates the bot if
 * the parent has no id, updates it and uploads any avatar. On success it copies name and gender
 * back to the parent and calls goNext.
 */
package app.ralvario

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.e_2
import app.analytics.AnalyticsEvent
import app.bot.create.CreateBotViewModel
import app.bot.create.NewChatBotParams
import app.profile.share.ProfileEditor
import app.di4.BotAvatarUploader
import app.di4.BotCreator
import app.di4.GetNewBotInterestsIdsInteractor
import app.maps.MapBuilders
import notification.NotificationDispatcher
import app.onboarding.validation.UsernameValidator
import app.profile4.Gender
import app.report.dialog.ReportDialogLambda
import app.startup.CreateOblaRixInteractor
import app.textinput.SwipeStateReducer
import app.utils.StringManager
import bot.setup.StatsRepositoryTag
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BotNameGenderViewModel(
    val createBotViewModel: CreateBotViewModel,
    val usernameValidator: UsernameValidator,
    val notificationManager: NotificationDispatcher,
    val createOblaRixInteractor: CreateOblaRixInteractor,
    val updateOblaRixInteractor: BotCreator,
    val sendBotNameAndGenderChosenStatsInteractor: StatsRepositoryTag,
    val getCurrentProfileInteractor: ProfileEditor,
    val stringManager: StringManager,
    val updateBotAvatarInteractor: BotAvatarUploader,
    getNewBotInterestsIdsInteractor: GetNewBotInterestsIdsInteractor,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {
    /**
     * Null when no bot exists yet; the prefill coroutine reads its gender and fullName.
     */
    val currentProfile = createBotViewModel.existingBot

    /**
     * Stays null until the prefill runs or a gender is chosen.
     */
    val genderFlow = MutableStateFlow<Gender?>(null)
    /**
     * Fetched once at construction, and only read when a new bot is saved.
     */
    val newBotInterestIds = getNewBotInterestsIdsInteractor.getIds()

    val genderState = genderFlow.asStateFlow()

    val isEditOnly = createBotViewModel.isEditOnly

    /**
     * The text field gets CollapseSpacesLambda as its transform.
     */
    val nameState = SwipeStateReducer.createInputState(
        scope = this, transform = CollapseSpacesLambda
    )
    /**
     * uiState reads false until it has a first subscriber, because SharingStarted.Lazily starts
     * the combine only then.
     */
    val uiState = combine(
        genderFlow, nameState.textFlow, ReportDialogLambda(3, null)
    ).stateIn(e(), SharingStarted.Lazily, false)

    /**
     * The prefill runs as soon as the view model is built, so a user edit made before it finishes
     * may be overwritten.
     */
    init {
        e().launch(
            block = PrefillGenderCoroutine(
                this,
            )
        )
    }

    /**
     * Persists the chosen name and gender, creating the bot first if it has no id yet.
     */
    suspend fun saveBotNameAndGender(name: String, gender: Gender) {
        val genderString = gender.name

        sendBotNameAndGenderChosenStatsInteractor.statsRepository.trackEvent(
            AnalyticsEvent(
                "create_bot_name_gender_chosen",
                MapBuilders.singleEntry("gender", genderString)
            )
        )

        // Reset only on failure; after a successful save it stays true while goNext runs.
        createBotViewModel.isSubmitting.value = true

        // runCatching catches every Throwable, including cancellation, and onFailure below
        // rethrows it.
        val result = runCatching {
            // Create the bot first if it has no id yet
            val botId = createBotViewModel.botId ?: run {
                // The new ids are stored on the parent at once, so a retry after a later failure
                // reuses this bot and does not create another.
                val ids = createOblaRixInteractor.botRepository.createOblaRix(false)
                createBotViewModel.botId = ids.botId
                createBotViewModel.botChatId = ids.userId
                ids.botId
            }

            // Only set interests on initial creation, not when updating an existing bot
            val interests = if (!createBotViewModel.isEditOnly) {
                // At most four ids; a list of two gives both.
                newBotInterestIds.take(4)
            } else null

            updateOblaRixInteractor.update(
                botId = botId,
                name = name,
                gender = genderString,
                age = if (!createBotViewModel.isEditOnly && !createBotViewModel.isAiRedesignEnabled) 25 else null,
                interestIds = interests,
                isPublic = (createBotViewModel.params as? NewChatBotParams)?.isPublic,
                isNew = !createBotViewModel.isEditOnly,
            )

            val avatar = (createBotViewModel.params as? NewChatBotParams)?.avatar
            if (avatar != null) {
                // A null result counts as not uploaded.
                val isUploaded = updateBotAvatarInteractor.saveBotAvatar(botId, avatar, null, true) == true

                if (isUploaded) {
                    // A bot with an uploaded avatar is saved as not public
                    updateOblaRixInteractor.update(
                        botId = botId,
                        isPublic = false,
                    )
                }
            }

            // Reached only when every step above finished without throwing.
            createBotViewModel.hasVisibilityChoice = true
        }

        result.onSuccess {
            createBotViewModel.nameState.value = name
            createBotViewModel.genderState.value = gender

            // Notify parent to go next after successful save
            createBotViewModel.goNext()
        }

        result.onFailure {
            createBotViewModel.isSubmitting.value = false
            throw it // Forward to error handler
        }
    }
}
