/*
 * Collects the bridge's dialog state flow for the chat screen, giving each state to
 * ChatEventCollector. run suspends for as long as that collection runs.
 */
package app.chat4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.bridge.Bridge
import kotlin.jvm.internal.Ref

class ChatCollectorCoroutine(
    private val stateDelegate: Bridge,
    private val fragment: Fragment,
    private val context: ChatFragment
) {
    suspend fun run() {
        val dialogManager = fragment.childFragmentManager

        // The collector and the retry action share one mutable holder, so both see the same stored
        // dialog.
        val dialogRef = Ref.ObjectRef<DialogFragment?>()
        val onRetry = DialogDismissAction(dialogRef)

        stateDelegate.state.collect(ChatEventCollector(dialogRef, stateDelegate, dialogManager, onRetry, context))
    }
}
