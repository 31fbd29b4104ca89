/*
 * Turns pointer Enter and Exit events into FocusHold and FocusRelease interactions on sender.
 * pendingJob allows at most one hold to be outstanding: Enter emits a hold and remembers it, and
 * Exit emits the matching release. Detaching the node or cancelling pointer input releases any
 * pending hold through tryEmit, without suspending.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.interaction.MutableInteractionSource as FocusRequesterHolder
import androidx.compose.foundation.interaction.HoverInteraction.Enter as FocusHold
import androidx.compose.foundation.interaction.HoverInteraction.Exit as FocusRelease
import kotlinx.coroutines.launch

class TapGestureNode : Modifier.Node(), PointerInputModifierNode {
    /**
     * This must be assigned before the first Enter event; otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sender: FocusRequesterHolder
    var pendingJob: FocusHold? = null

    override fun onDetach() {
        cancelHold()
    }

    override fun onCancelPointerInput() {
        cancelHold()
    }

    suspend fun launchHold() {
        // A second Enter that arrives before an Exit emits nothing.
        if (pendingJob == null) {
            val holder = FocusHold()
            sender.emit(holder)
            pendingJob = holder
        }
    }

    suspend fun releaseHold() {
        pendingJob?.let {
            // The release carries the same FocusHold instance, so collectors can pair it with its
            // Enter.
            sender.emit(FocusRelease(it))
            pendingJob = null
        }
    }

    fun cancelHold() {
        pendingJob?.let {
            // tryEmit does not suspend, which lets the non-suspending detach and cancel callbacks
            // use it. pendingJob is cleared whatever tryEmit returns.
            sender.tryEmit(FocusRelease(it))
            pendingJob = null
        }
    }

    override fun onPointerEvent(
        eventType: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Only the Main pass is handled, so each event acts once, and event types other than Enter
        // and Exit are ignored.
        if (pass == PointerEventPass.Main) {
            if (eventType.type == PointerEventType.Enter) {
                // The emit runs in a launched coroutine because onPointerEvent itself cannot
                // suspend.
                coroutineScope.launch { launchHold() }
            } else if (eventType.type == PointerEventType.Exit) {
                coroutineScope.launch { releaseHold() }
            }
        }
    }
}
