/*
 * Holds the bio text field used while creating a bot, built with WhitespaceCollapser passed to
 * createInputViewModel.
 */
package app.bot.create2

import androidx.lifecycle.e_2
import app.bot.create.CreateBotViewModel
import app.di4.UpdateOblaRixInteractor
import app.textinput.createInputViewModel
import app.textfield.InputViewModel
import bot.setup.StatsRepositoryAdapter
import errors.ErrorHandler

class BotBioViewModel(
    val createBotViewModel: CreateBotViewModel,
    val updateOblaRixInteractor: UpdateOblaRixInteractor,
    val sendBotBioChosenStatsInteractor: StatsRepositoryAdapter,
    defaultErrorHandler: ErrorHandler
) : e_2(defaultErrorHandler) {

    val nameField: InputViewModel = createInputViewModel(this, null, WhitespaceCollapser)

    /**
     * Nothing is written when there is no existing bot or its bio is null, so the field stays as
     * it was created.
     */
    init {
        val bio = createBotViewModel.existingBot?.bio
        if (bio != null) {
            nameField.updateText(bio)
        }
    }
}
