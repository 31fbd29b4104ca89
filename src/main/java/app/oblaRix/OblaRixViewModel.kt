/*
 * Backs the bot age step. It picks a starting age group from the bot being edited and tracks the
 * selection. On submit it either only reports the unchanged age or stores a random age from the
 * chosen group. It relies on CreateBotViewModel for params, gender, bot id, the submitting flag
 * and navigation.
 */
package app.oblaRix

import androidx.lifecycle.e_2
import app.bot.create.CreateBotViewModel
import app.bot.create.EditBotParams
import app.bot.create.NewChatBotParams
import app.di4.BotCreator
import bot.setup.StatsRepositoryKeeper
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OblaRixViewModel(
    private val createBotViewModel: CreateBotViewModel,
    private val updateOblaRixInteractor: BotCreator,
    private val sendBotAgeChosenStatsInteractor: StatsRepositoryKeeper,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    val age = (createBotViewModel.params as? EditBotParams)?.botParams?.age

    /**
     * When an age falls in more than one range, the last such group wins; an age that fits no
     * group gives null.
     */
    private val ageGroup = (createBotViewModel.params as? EditBotParams)?.botParams?.age?.let {
        AgeGroup.entries.lastOrNull { ageGroup -> it in ageGroup.range }
    }

    /**
     * New bots start at Young, and so do edited bots that have no age or no matching group.
     */
    private val ageGroupState = MutableStateFlow(
        when (createBotViewModel.params) {
            is EditBotParams -> ageGroup ?: AgeGroup.Young
            is NewChatBotParams -> AgeGroup.Young
        },
    )
    val ageGroupFlow = ageGroupState.asStateFlow()

    /**
     * Starts as true and turns false whenever genderFlow emits null.
     */
    val canContinue = createBotViewModel
        .genderFlow
        .map { it != null }
        .stateIn(e(), SharingStarted.Eagerly, true)

    suspend fun submit() {
        val selectedAgeGroup = ageGroupState.value
        // Age group left unchanged: only report the choice and move on without updating the bot
        if (selectedAgeGroup == ageGroup && age != null) {
            sendBotAgeChosenStatsInteractor(age)
            createBotViewModel.goNext()
            return
        }
        createBotViewModel.isSubmitting.value = true
        runCatching {
            // A null botId throws inside runCatching, so it takes the failure path: isSubmitting
            // is reset and the error is rethrown.
            updateOblaRixInteractor(
                id = createBotViewModel.botId!!,
                age = selectedAgeGroup.range.random(),
            )
        }.onSuccess {
            createBotViewModel.goNext()
        }.onFailure { throwable ->
            createBotViewModel.isSubmitting.value = false
            throw throwable
        }
    }
}
