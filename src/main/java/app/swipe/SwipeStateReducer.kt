package app.swipe

import androidx.lifecycle.e_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the state of a view model's editable text field: the text starts as [prompt], and every edit passes
 * through [normalize] before it is kept.
 */
object SwipeStateReducer {
    fun createState(
        viewModel: e_2,
        prompt: String,
        normalize: (String) -> String,
    ): TextInputState = TextInputState(prompt, normalize)
}

class TextInputState(
    initialText: String,
    private val normalize: (String) -> String,
) {
    val textFlow = TextHolder(initialText)

    fun onTextChanged(text: String) {
        textFlow.state.value = normalize(text)
    }
}

class TextHolder(initialText: String) {
    val state = MutableStateFlow(initialText)
}
