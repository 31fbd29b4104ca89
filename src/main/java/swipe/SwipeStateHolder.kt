package swipe

import androidx.lifecycle.e_2
import app.textfield.InputViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import onboarding2.AgeValidationResult
import onboarding2.ButtonType
import onboarding2.WHITESPACE_REMOVER
import onboarding2.validateAgeInput

/**
 * The age step's field state in [viewModel]'s scope: text set on it loses every whitespace
 * character; [onStateChange] hears each text the field takes.
 */
fun createSwipeStateHolder(viewModel: e_2, onStateChange: (String) -> Unit): InputViewModel =
    InputViewModel(viewModel.e(), "", { text -> WHITESPACE_REMOVER(text).also(onStateChange) }, false)

/** The button each text of the field calls for: the age restriction for an age out of range, else continue. */
fun InputViewModel.getAgeStateFlow(): Flow<ButtonType> = textFlow.map {
    when (validateAgeInput(it.toIntOrNull())) {
        is AgeValidationResult.TooSmall, is AgeValidationResult.TooBig -> ButtonType.AgeRestricted
        else -> ButtonType.Continue
    }
}
