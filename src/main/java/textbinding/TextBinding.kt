package textbinding

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps [editText] and [text] the same both ways: what is typed goes into the flow, and a new value
 * of the flow (such as the empty text after sending) goes into the field.
 */
fun bindInputText(text: MutableStateFlow<String>, editText: EditText) {
    editText.doAfterTextChanged { text.value = it?.toString().orEmpty() }
    val owner = editText.findViewTreeLifecycleOwner() ?: return
    owner.lifecycleScope.launch {
        text.collect { value ->
            if (editText.text.toString() != value) editText.setText(value)
        }
    }
}

/** The edit field is bound the same way. */
fun bindEditText(text: MutableStateFlow<String>, editText: EditText) = bindInputText(text, editText)
