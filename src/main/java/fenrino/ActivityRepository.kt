package fenrino

import android.view.ViewTreeObserver
import com.cytero.utils.ui.offset.CacheKeyboardSizeHelperView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * The keyboard-size helper's attached job: after every layout pass it measures the keyboard once
 * the pass is over (the helper's own measuring step), until the view's scope ends.
 */
class ActivityRepository(
    private val view: CacheKeyboardSizeHelperView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            view.removeCallbacks(view.measureRunnable)
            view.post(view.measureRunnable)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        try {
            awaitCancellation()
        } finally {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
