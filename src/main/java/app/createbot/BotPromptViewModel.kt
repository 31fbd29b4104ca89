package app.createbot

import androidx.lifecycle.e_2
import app.bot.create.CreateBotViewModel
import app.di4.BotCreator
import app.textfield.InputViewModel
import bot.setup.StatsRepositoryPort
import errors.ErrorHandler
import state.swipeReducer

class BotPromptViewModel(
    val createBotViewModel: CreateBotViewModel,
    val updateOblaRixInteractor: BotCreator,
    val sendBotPromptChosenStatsInteractor: StatsRepositoryPort,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {

    val promptInput: InputViewModel =
        swipeReducer(
            transform = WhitespaceCollapser,
        )

    init {
        // Prefills the input with the bot's prompt (an existing bot's, or the advanced description editor's
        // text). Otherwise the input is left untouched.
        createBotViewModel.botName.takeIf { it.isNotEmpty() }?.let { promptInput.updateText(it) }
    }
}
