package app.createbanner

import welratro.WelraTroGenerationViewModel
import welratro.AvatarStep
//PENDING import app.welratro.CreateWelraTroViewModel
//PENDING import app.welratro.prompt.WelraTroPromptViewModel
import app.bot.create.CreateBotViewModel
//PENDING import app.ixnono.GoalsViewModel
import app.oblaRix.OblaRixViewModel
import app.destination.WelraTroV2 as WelraTro
//PENDING import app.destination.WelraTroResult
//PENDING import app.destination.CandyAI
import app.destination.CreateBot
//PENDING import app.di4.GenerationResult
//PENDING import app.itempicker.ItemPickerViewModel
import app.model.screen.ScreenSource
//PENDING import app.onboarding.genre.OnboardingGenreViewModel
//PENDING import app.onboarding3.OnboardingViewModel
//PENDING import app.onboarding4.CreativesViewModel
import app.search.SearchViewModel
//PENDING import gallery.export.ExportStep
import kotlinx.coroutines.launch

// Runs the view model action selected by kind.
class ClickHandler(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Stats are sent before navigating to the avatar screen opened from the create tab.
            0 -> (receiver as CreateBannersViewModel).sendGenerateAIBannerClickedStatsInteractor.logGenerateImageButtonClicked(ScreenSource.CreateTab, 0L).also {
                (receiver as CreateBannersViewModel).router.navigate(
                    WelraTro(null, null, null, true, ScreenSource.CreateTab))
            }
            //PENDING kind 1: the Candy builder (CandyAI) is not in the build
            // // After the first cast, receiver is smart-cast, so router needs no second cast.
            // 1 ->  (receiver as CreateBannersViewModel).also {
            //     (receiver as CreateBannersViewModel).sendCandyBannerClickedStatsInteractor(ScreenSource.CreateTab)

            //     receiver.router.navigate(CandyAI)
            // }
            2 -> (receiver as CreateBotViewModel).goBack()

            3 ->(receiver as CreateBotViewModel).run {
                // Reads the current step before close so the cancel stat records where the user
                // left.
                //PENDING StatsRepositoryLink gives no event for a cancelled creation (its name is unknown)
                // sendBotCreationCanceledStats(currentStepFlow.value.currentStep)
                router.close()
            }

            4 -> (receiver as SearchViewModel).router.back()
            // Suspend work runs in viewModelScope, so invoke returns at once and the work is
            // cancelled with the view model.
            5 -> (receiver as SearchViewModel).run { viewModelScope.launch { refresh() } }
            6 -> (receiver as SearchViewModel).queryState.setText("")
            //PENDING kinds 7-16, 19, 23 and 25-29: the onboarding, AI-image prompt, item-picker and goals view models, and the AI-image screen's showExitAlert and saveDraft, are not in the build
            // 7 -> (receiver as OnboardingViewModel).run { viewModelScope.launch { chatOptionsSave() } }

            // 8  -> (receiver as WelraTroPromptViewModel).also { viewModel ->
            //     val prompt = viewModel.nameField.text.value.trim()
            //     val selected = viewModel.suggestions.value.firstOrNull { it.selected }
            //     // The tag comes from suggest.text, not from the string resolved by id.
            //     val tag = selected?.suggest?.text?.trim()
            //     // openedNext is true when nothing is selected, or when the trimmed prompt differs
            //     // from the selected suggestion's resolved string.
            //     val openedNext = selected?.run {
            //         prompt != viewModel.stringManager.getString(emptyArray(), suggest.id).trim()
            //     } ?: true
            //     viewModel.sendStepOpenedStats(GenerationResult.Result)
            //     viewModel.router.navigate(WelraTroResult(prompt, tag, openedNext))

            // }

            // 9 -> (receiver as WelraTroPromptViewModel).also { viewModel ->
            //     viewModel.sendCanceledStats(ExportStep.Prompt)
            //     viewModel.router.close()
            // }

            // 10 -> (receiver as ItemPickerViewModel).run {
            //     viewModelScope.launch { openSelectedItem() }
            // }

            // 11 -> (receiver as CreateWelraTroViewModel).run {
            //     sendCanceledStats(ExportStep.Result)
            //     router.replace(CreateBot())
            // }

            // 12 -> (receiver as CreateWelraTroViewModel).run {
            //     sendStepOpenedStats(GenerationResult.Prompt)
            //     router.close()
            // }

            // 13 -> (receiver as CreateWelraTroViewModel).run {
            //     sendGenerateClickedStats.invoke()
            //     // Clears the previous result before the upload starts.
            //     mutableResultUri.value = null
            //     viewModelScope.launch { uploadUri() }
            // }

            // 14 -> (receiver as CreateWelraTroViewModel).run { viewModelScope.launch { saveWelraTro() } }
            // 15 -> (receiver as CreateWelraTroViewModel).run { viewModelScope.launch { executePrompt() } }
            // 16 -> (receiver as OnboardingGenreViewModel).run {
            //     // Keeps selected items in list order and drops those with no genre or name.
            //     val selectedGenres = genres.value.mapNotNull { item -> item.takeIf { it.selected }?.genre?.name }
            //     viewModelScope.launch { setGenres(selectedGenres) }
            // }
            //PENDING in kinds 17-22: the AI-image stats interactors, their events, the prompt suggestions
            // and the gems flag (remainingGenerations, gemsCost, gemsBalance) exist nowhere
            17 -> (receiver as WelraTroGenerationViewModel).run {
                // Any step other than Prompt or Result ignores the click.
                when (step.value) {
                    AvatarStep.PROMPT -> {
                        // val tag = suggestions.value.firstOrNull { it.selected }?.let { item ->
                        //     stringManager.getString(emptyArray(), item.suggest.id).trim()
                        // }
                        // // Price is reported as gemsCost only while remainingGenerations is true,
                        // // otherwise 0.
                        // sendGenerateAiImageClickedStatsInteractor(
                        //     price = if (remainingGenerations.value) gemsCost else 0L,
                        //     balance = gemsBalance.value.toLong(),
                        //     source = screenSource.name,
                        //     prompt = this.buildPrompt(),
                        //     tag = tag,
                        // )
                        onGenerateClicked()
                    }

                    AvatarStep.RESULT -> {
                        // sendCreateBotWithGeneratedAvatarClickedStatsInteractor()
                        router.navigate(CreateBot(avatar = avatarUri.value))
                    }

                    else -> Unit
                }
            }

            18 -> (receiver as WelraTroGenerationViewModel).run {
                // Records the step label current at the moment of closing.
                // sendCreateWelraTroCanceledStatsInteractor4(step.value.label)
                router.close()
            }

            // 19 -> (receiver as WelraTroGenerationViewModel).showExitAlert()
            20 -> (receiver as WelraTroGenerationViewModel).run {
                // sendShareGeneratedImageClickedStatsInteractor(screenSource.name,)
                viewModelScope.launch { saveImageToGallery() }
            }

            21 -> (receiver as WelraTroGenerationViewModel).run {
                // sendSaveGeneratedImageClickedStatsInteractor(screenSource.name)
                viewModelScope.launch { uploadImage() }
            }

            22 -> (receiver as WelraTroGenerationViewModel).run {
                // sendRegenerateAiImageClickedStatsInteractor(
                //     price = if (remainingGenerations.value) gemsCost else 0L,
                //     balance = gemsBalance.value.toLong(),
                //     source = screenSource.name,
                // )
                onGenerateClicked()
            }

            // 23 -> (receiver as WelraTroGenerationViewModel).run { viewModelScope.launch { saveDraft() } }
            24 -> (receiver as OblaRixViewModel).run { viewModelScope.launch { submit() } }
            // 25 -> (receiver as CreativesViewModel).run { viewModelScope.launch { navigate() } }
            // 26 -> (receiver as GoalsViewModel).run {
            //     // Resets the loading flag before fetching images.
            //     isLoadingState.value = false
            //     viewModelScope.launch { getImages() }
            // }

            // 27 -> (receiver as GoalsViewModel).router.close()
            // 28 -> (receiver as GoalsViewModel).selectedProfileState.value = null
            // else -> (receiver as GoalsViewModel).unlockOrOpenPaywall()
        }
    }

    /**
     * Lets callers pass a CreateBotViewModel with any kind without casting to Any.
     */
    constructor(createBotViewModel: CreateBotViewModel, kind: Int) : this((createBotViewModel as Any), kind)

    //PENDING app/ixnono GoalsViewModel
    // /**
    //  * Fixes kind at 29, which reaches the else branch and calls unlockOrOpenPaywall.
    //  */
    // constructor(goalsViewModel: GoalsViewModel) : this((goalsViewModel as Any), 29)
}
