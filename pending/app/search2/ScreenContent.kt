/*
 * Composable wrapper that stores the search panel's state holders, input view model and callbacks,
 * and forwards them to SearchScreen.SearchPanel when invoked.
 */
package app.search2

import androidx.compose.runtime.Composable
import app.textfield.InputViewModel
import app.coroutines.StateHolder

class ScreenContent(private val selectedState: StateHolder<Any?>, private val valueState: StateHolder<Any?>, private val focusState: StateHolder<Any?>, private val bioFlow: InputViewModel, private val onConfirm: () -> Unit, private val onCancel: () -> Unit, private val onChange: (String) -> Unit, private val onSubmit: (String) -> Unit, private val onDismiss: () -> Unit, private val flags: Int) {
    @Composable
    operator fun invoke() {
        // The input view model is passed as userZipcodeFlow, onSubmit is passed as the search
        // click handler, and flags is not passed on.
        SearchScreen.SearchPanel(
            selectedState = selectedState,
            valueState = valueState,
            focusState = focusState,
            userZipcodeFlow = bioFlow,
            onConfirmClick = onConfirm,
            onCancelClick = onCancel,
            onValueChange = onChange,
            onSearchClick = onSubmit,
            onDismissClick = onDismiss,
        )
    }
}
