/*
 * Ties listener cleanup to a lifecycle, so the listeners, which hold the scroll view, stop firing
 * once the owner is destroyed.
 */
package app.ui

import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

// Detaches both auto-scroll listeners from the scroll view's tree observer.
class ScrollListenerRemover(
    private val scrollView: ScrollView,
    private val focusListener: FocusScrollListener,
    private val layoutListener: LayoutScrollListener
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        val observer = scrollView.viewTreeObserver
        observer.removeOnGlobalFocusChangeListener(focusListener)
        // Removal matches by instance, so callers must pass the exact listener objects that were
        // registered.
        observer.removeOnGlobalLayoutListener(layoutListener)
    }
}
