package androidx.lifecycle

import errors.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import androidx.lifecycle.viewModelScope as lifecycleScope

/**
 * The app's view-model base, under the name its view models use. [e] is the view model's scope:
 * [viewModelScope] with a handler that hands any uncaught failure to the [ErrorHandler]. [c] runs
 * when the view model is cleared.
 */
abstract class e_2(private val errorHandler: ErrorHandler) : ViewModel() {

    /** The view model's own scope, for view models that read it without importing the extension. */
    val viewModelScope: CoroutineScope get() = lifecycleScope

    protected val scope: CoroutineScope by lazy {
        lifecycleScope + CoroutineExceptionHandler { _, throwable -> errorHandler.handleError(throwable) }
    }

    fun e(): CoroutineScope = scope

    fun scope(): CoroutineScope = scope

    open fun c() {}

    override fun onCleared() {
        c()
    }
}
