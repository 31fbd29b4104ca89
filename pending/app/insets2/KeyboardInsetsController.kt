/*
 * Tracks keyboard height and pauses or resumes that tracking with a lifecycle. On Android R and
 * later, an apply-insets listener on the given view feeds an ImeHeightHolder, and earlier versions
 * use a LegacyKeyboardListener on the activity. Either source gets an InsetsCallback bound to this
 * controller, and a lifecycle observer drives updateLifecycleState.
 */
package app.insets2

import keyboard.LegacyKeyboardListener
import ime.ImeHeightHolder
import android.os.Build
import android.view.View
import app.compose2.ViewAttachRetryListener
import app.coroutines.MutableStateFlow
import app.coroutines.StateFlow
import androidx.fragment.app.F_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import callbacks.InsetsCallback
import common.LifecycleObserverAdapter

// Define and manage the IME/navigation bar inset callbacks and lifecycle management
class KeyboardInsetsController(
    activity: FragmentActivity,
    lifecycleOwner: F_2,
    viewForApplyInsetsListener: View,
) {

    /**
     * Records whether insetsCallbacks was last resumed, so resume and pause each run once per
     * transition and not on every lifecycle event.
     */
    var resumed: Boolean = false

    val insetsFlow = MutableStateFlow(0)

    val insetsState = StateFlow(insetsFlow)

    /**
     * Chosen once at construction by SDK level; the R branch also installs the insets listener and
     * asks for insets as a side effect.
     */
    val insetsCallbacks: InsetsCallbacks =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val holder = ImeHeightHolder()

            viewForApplyInsetsListener.setOnApplyWindowInsetsListener(ImeInsetsListener(holder))

            // Request insets now when attached, otherwise once the view gets attached
            if (viewForApplyInsetsListener.isAttachedToWindow) {
                viewForApplyInsetsListener.requestApplyInsets()
            } else {
                viewForApplyInsetsListener.addOnAttachStateChangeListener(
                    ViewAttachRetryListener(
                        2,
                        viewForApplyInsetsListener,
                        viewForApplyInsetsListener
                    )
                )
            }

            holder

        } else {
            LegacyKeyboardListener(
                activity
            )
        }

    init {

        insetsCallbacks.setInsetsListener(
            InsetsCallback(this, 8)
        )

        // The current state is applied before the observer is added, so a controller created while
        // already resumed starts tracking at once.
        updateLifecycleState(lifecycleOwner.lifecycle.currentState)
        lifecycleOwner.lifecycle.a(
            LifecycleObserverAdapter(this, 4)
        )
    }

    fun updateLifecycleState(state: Lifecycle.State) {
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            if (!resumed) {
                resumed = true
                insetsCallbacks.resume()
            }
        } else if (resumed) {
            resumed = false
            insetsCallbacks.pause()
        }
    }
}
