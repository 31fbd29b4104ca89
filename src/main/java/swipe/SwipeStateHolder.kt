package swipe

import androidx.lifecycle.e_2
import app.textfield.InputViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import onboarding2.ButtonType
import onboarding2.WHITESPACE_REMOVER

/**
 * The age step's field state in [viewModel]'s scope: text set on it loses every whitespace
 * character; [onStateChange] hears each text the field takes.
 */
fun createSwipeStateHolder(viewModel: e_2, onStateChange: (String) -> Unit): InputViewModel =
    InputViewModel(viewModel.e(), "", { text -> WHITESPACE_REMOVER(text).also(onStateChange) }, false)

/** Each text the field takes makes the step's button a plain continue again. */
fun InputViewModel.getAgeStateFlow(): Flow<ButtonType> = textFlow.map { ButtonType.Continue }
