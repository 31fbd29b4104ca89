/*
 * Holds the greeting step of bot creation. On construction it either copies an existing bot's
 * greeting into the input state or launches generation. Generation asks an interactor for text by
 * gender and replaces the "[name]" placeholder with the current profile's full name. It then
 * pushes the result into the input. A boolean state flow stays true while generation runs, so the
 * UI can show progress, and it is reset even when a call throws.
 */
package app.bot.greeting

import androidx.lifecycle.e_2
import app.bot.create.CreateBotViewModel
import app.di4.GenerateBotGreetingInteractor
import app.di4.UpdateOblaRixInteractor
import app.profile.current.GetCurrentProfileInteractor
import app.profile4.Gender
import app.textfield.InputViewModel
import app.textinput.createInputViewModel
import app.utils.DefaultErrorHandler
import bot.setup.SendBotGreetingChosenStatsInteractor
import bot.setup.SendBotGreetingRegenerateClickedStatsInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreateBotGreetingViewModel(
    internal val createBotViewModel: CreateBotViewModel,
    internal val updateOblaRixInteractor: UpdateOblaRixInteractor,
    private val generateBotGreetingInteractor: GenerateBotGreetingInteractor,
    internal val sendBotGreetingChosenStatsInteractor:
    SendBotGreetingChosenStatsInteractor,
    internal val sendBotGreetingRegenerateClickedStatsInteractor:
    SendBotGreetingRegenerateClickedStatsInteractor,
    private val getCurrentProfileInteractor: GetCurrentProfileInteractor,
    defaultErrorHandler: DefaultErrorHandler
) : e_2(defaultErrorHandler) {

    private val _isGenerating = MutableStateFlow(false)
    val isGeneratingFlow: StateFlow<Boolean> = _isGenerating.asStateFlow()

    /**
     * Holds the trimmed generated text before placeholder substitution, not a person's name.
     */
    var name: String = ""
    var greeting: String = ""

    val greetingState: InputViewModel = createInputViewModel(this, null, GreetingInputOptions, 5)

    init {
        // An existing bot's greeting wins over generation. Otherwise gender falls back to MALE
        // when the create flow has no gender yet.
        val greeting = createBotViewModel.existingBot?.greeting
        if (greeting != null) {
            greetingState.updateText(greeting)
        } else {
            e().launch {
                generateGreeting(createBotViewModel.genderFlow.value ?: Gender.MALE)
            }
        }
    }

    suspend fun generateGreeting(gender: Gender) {
        _isGenerating.value = true
        try {
            // If the profile call throws after this line, name is already updated while greeting
            // and the input keep their previous values.
            name = generateBotGreetingInteractor.call(gender).trim()
            val profile = getCurrentProfileInteractor.call()
            // The generated text uses "[name]" as a placeholder for the user's name
            greeting = name.replace("[name]", profile.fullName)
            greetingState.updateText(greeting)
        } finally {
            _isGenerating.value = false
        }
    }

}
