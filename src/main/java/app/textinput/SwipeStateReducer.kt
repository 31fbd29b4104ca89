package app.textinput

import androidx.lifecycle.e_2
import app.textfield.InputViewModel

/** Builds a view model's text field state: it starts empty, and each edit passes through [transform]. */
object SwipeStateReducer {
    fun createInputState(scope: e_2, transform: (String) -> CharSequence): InputViewModel =
        InputViewModel(scope.e(), "", transform, false)
}

/**
 * A view model's text field: it starts with [initialText] (empty when null), and each edit passes
 * through [formatter]. [defaults] is the call's default mask and adds nothing of its own.
 */
fun createInputViewModel(viewModel: e_2, initialText: String?, formatter: (String) -> CharSequence, defaults: Int = 0): InputViewModel =
    InputViewModel(viewModel.e(), initialText.orEmpty(), formatter, false)
