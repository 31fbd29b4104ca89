/*
 * Loads personality presets, tracks which ones the user picks, and saves the picks onto the bot
 * held by a shared CreateBotViewModel. Loading starts in init and drives the isLoading and
 * hasError flows. The fetched list and the selected ids are combined into uiState, which saveBot
 * later reads back. Saving marks the shared view model as submitting, writes the chosen presets,
 * sends their titles as a stats event, and then advances. Any failure other than cancellation
 * clears the submitting flag again.
 */
package createbot.presets

import androidx.lifecycle.e_2
import app.bot.create.CreateBotViewModel
import app.bot2.DescriptionPreset
import app.events.EventBus
import bot.setup.BehaviorEventSender
import bot.setup.BotsRepositoryWrapper
import navigation2.ScreenNavigator
import errors.ErrorHandler
import interactors.UpdateCustomBotInteractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.ErrorLogger.w
import network.NetworkException

internal class BotPresetsViewModel(
    internal val createBotViewModel: CreateBotViewModel,
    private val getBotDescriptionPresetsInteractor: BotsRepositoryWrapper,
    private val updateOblaRixInteractor: UpdateCustomBotInteractor,
    private val sendBotBehaviourChosenStatsInteractor: BehaviorEventSender,
    internal val router: ScreenNavigator,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {
    private val isLoading = MutableStateFlow(true)
    private val hasError = MutableStateFlow(true)
    private var loadPresetsJob: Job? = null
    /**
     * Starts from the ids of presets already on the existing bot, or an empty list when there is
     * no bot or it has no presets.
     */
    private val selectedIds = MutableStateFlow(createBotViewModel.existingBot?.presets?.map { it.id } ?: emptyList())
    private val presets = MutableStateFlow<List<DescriptionPreset>>(emptyList())

    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()
    val hasErrorState: StateFlow<Boolean> = hasError.asStateFlow()

    val uiEvents: StateFlow<*> = createBotViewModel.avatarFlow

    /**
     * isSelected is recomputed whenever either flow changes. Eager sharing starts collection at
     * once, so uiState.value is current when saveBot reads it.
     */
    val uiState: StateFlow<List<Preset>> = selectedIds
        .combine(presets) { selectedIds, presets ->
            presets.map {
                Preset(
                    item = it,
                    title = it.shortDescription,
                    emoji = it.emojis,
                    isSelected = it.id in selectedIds,
                )
            }
        }
        .stateIn(e(), SharingStarted.Eagerly, emptyList())

    init {
        loadPresets()
    }

    fun loadPresets() {
        // A call made while a load is still running is ignored, so repeated retries cannot start
        // parallel fetches.
        if (loadPresetsJob?.isActive == true) {
            return
        }

        loadPresetsJob = e().launch {
            hasError.value = false
            isLoading.value = true

            try {
                // The category check ignores case, so "Personality" and "PERSONALITY" both pass.
                val presets = getBotDescriptionPresetsInteractor.getDescriptionPresets().filter { it.category.lowercase() == "personality" }

                this@BotPresetsViewModel.presets.value = presets
                hasError.value = false
                isLoading.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Network failures only set the error flag; all other errors are also logged.
                if (e !is NetworkException) w(e, EventBus)

                hasError.value = true
                isLoading.value = false
            }
        }
    }

    /** Marks an unmarked preset, unmarks a marked one. */
    fun onPresetClicked(preset: Preset) {
        selectedIds.value = selectedIds.value.let { ids -> if (preset.item.id in ids) ids - preset.item.id else ids + preset.item.id }
    }

    fun saveBot() {
        e().launch {
            createBotViewModel.isSubmitting.value = true
            try {
                // Reading from uiState means a selected id that is not in the loaded list is left
                // out of the save.
                val selectedPresets = uiState.value.filter { it.isSelected }
                // A null botId throws here, and the catch below then only clears isSubmitting.
                updateOblaRixInteractor.createBot(
                    botId = createBotViewModel.botId!!,
                    presets = selectedPresets.map { it.item },
                )
                sendBotBehaviourChosenStatsInteractor.sendCreateBotBehavior(selectedPresets.map { it.title })
                createBotViewModel.goNext()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (e !is NetworkException) w(e, EventBus)
                // Only this failure path resets isSubmitting; after a successful goNext it stays
                // true.
                createBotViewModel.isSubmitting.value = false
            }
        }
    }
}
