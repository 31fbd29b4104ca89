package androidx.lifecycle

import errors.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/**
 * The app's view-model base, under the name its view models use. [e] is the view model's scope:
 * [viewModelScope] with a handler that hands any uncaught failure to the [ErrorHandler]. [c] runs
 * when the view model is cleared.
 */
abstract class e_2(private val errorHandler: ErrorHandler) : ViewModel() {

    protected val scope: CoroutineScope by lazy {
        viewModelScope + CoroutineExceptionHandler { _, throwable -> errorHandler.handleError(throwable) }
    }

    fun e(): CoroutineScope = scope

    fun scope(): CoroutineScope = scope

    open fun c() {}

    override fun onCleared() {
        c()
    }
}
