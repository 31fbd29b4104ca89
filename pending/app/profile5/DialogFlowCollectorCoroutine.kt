/*
 * Collects the bridge's dialog-state flow with a collector that shares one dialog reference with
 * its dismiss callback; invoke suspends while collection runs.
 */
package app.profile5

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.bridge.Bridge
import kotlin.jvm.internal.Ref

internal class DialogFlowCollectorCoroutine(private val bridge: Bridge, private val fragment: Fragment, private val context: ProfileFragment) {
    suspend fun invoke() {
        val fragmentManager = fragment.childFragmentManager
        // Starts empty and is filled when a dialog is shown.
        val dialogRef = Ref.ObjectRef<DialogFragment?>()
        val dialogDismissLambda = DialogDismissLambda(dialogRef)
        bridge.delegateValue.collect(DialogCollector(dialogRef, bridge, fragmentManager, dialogDismissLambda, context))
    }
}
