/*
 * Validates the entered name with usernameValidator before anything is saved. A FailedState shows
 * its error message as a notification with the red icon. A ValidatedState passes the name and
 * gender on to saveBotNameAndGender. Any other result does nothing.
 */
package app.ralvario

import app.core.requestByName
import app.profile4.Gender
import app.textfield.FailedState
import app.textfield.ValidatedState
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope

class SaveBotNameCoroutine(
    private val viewModel: BotNameGenderViewModel,
    private val name: String,
    private val gender: Gender,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.usernameValidator.validate(name)

        if (result is FailedState) {
            viewModel.notificationManager.requestByName(
                result.errorMessage, R.drawable.ic_notify_red
            )
        } else if (result is ValidatedState) {
            // Any exception rethrown by the save escapes this coroutine.
            viewModel.saveBotNameAndGender(name, gender)
        }
    }
}
