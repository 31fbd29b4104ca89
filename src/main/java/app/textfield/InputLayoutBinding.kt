package app.textfield

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.google.android.material.textfield.TextInputLayout

/**
 * Binds the edit text of [textInputLayout] to this input both ways (the input's text is shown, an
 * edit becomes the input's text) in the lifecycle scope of the view's owner; gives the binding of
 * the input's errors.
 *
 * @throws IllegalStateException when the view has no lifecycle owner.
 */
fun InputViewModel.bindTextInputLayout(textInputLayout: TextInputLayout): ErrorFlowBinding {
    val editText = textInputLayout.editText!!
    val updating = Ref.BooleanRef()
    val owner = editText.findViewTreeLifecycleOwner() ?: error("")
    owner.lifecycleScope.launch { CollectTextTask(this@bindTextInputLayout, editText, updating).run() }
    editText.doAfterTextChanged {
        if (!updating.element && it.toString() != textFlow.value) setText(it.toString())
    }
    return bindErrorFlow(editText)
}

/** Hands each error of the bound input (null clears it) to [block]. */
fun ErrorFlowBinding.collectText(block: (String?) -> Unit) = setCollector { _, message -> block(message) }
