package app.textfield

import android.widget.EditText
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The errors of an [InputViewModel] bound to its field; [setCollector] says what each one does. */
class ErrorFlowBinding(val inputView: EditText) {
    internal var collector: (EditText, String?) -> Unit = { _, _ -> }
}

/**
 * Hands each error the holder shows (see [InputViewModel.showError]) to the binding's collector
 * with [inputView], in the lifecycle scope of the view's owner.
 *
 * @throws IllegalStateException when the view has no lifecycle owner.
 */
fun InputViewModel.bindErrorFlow(inputView: EditText): ErrorFlowBinding {
    val binding = ErrorFlowBinding(inputView)
    val owner = inputView.findViewTreeLifecycleOwner() ?: error("")
    owner.lifecycleScope.launch {
        sharedEvents.collect { binding.collector(inputView, it) }
    }
    return binding
}

/** Replaces any earlier collector. Only one is kept. */
fun ErrorFlowBinding.setCollector(block: (EditText, String?) -> Unit) {
    collector = block
}
