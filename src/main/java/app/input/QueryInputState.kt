package app.input

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A search field's text: what the field shows and what the view model searches for. */
class QueryInputState {
    private val text = MutableStateFlow("")

    val query: StateFlow<String> = text.asStateFlow()

    fun setText(value: String) {
        text.value = value
    }
}
