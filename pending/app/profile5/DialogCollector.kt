/*
 * Collects dialog states from the bridge. A displayed state builds and shows an options sheet, and
 * the dismissed state runs the supplied dismiss callback. The shown dialog goes into the shared
 * reference, so that callback can close it later.
 */
package app.profile5

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cytero.rolechat.R
import app.coroutines.FlowCollector
import app.bridge.Bridge
import app.binding.ActionFunction
import app.callbacks.DispatchLambda
import app.callbacks.SheetOption
import app.session2.BitmapFetcher
import app.report.dialog.ReportActionLambda
import app.textfield.DisplayedState
import app.textfield.DialogDismissed
import app.textfield.DialogState
import app.ui.setDismissCallback
import kotlin.jvm.internal.Ref

internal class DialogCollector(private val dialogRef: Ref.ObjectRef<DialogFragment?>, private val bridge: Bridge, private val fragmentManager: FragmentManager, private val onDismiss: () -> Unit, private val context: ProfileFragment) : FlowCollector<DialogState> {
    override suspend fun emit(value: DialogState) {
        if (value is DisplayedState<*>) {
            BitmapFetcher(17).apply {
                title = context.resources.getString(R.string.support_actions_dialog_title)
                setOptions(value.data as List<SheetOption>, ActionFunction(context), DispatchLambda(22, context, bridge))
            }.build().apply {
                // The dialog is stored before it is shown, so the dismiss callback can reach it.
                dialogRef.element = this
                show(fragmentManager, null)
                // Set after show, on the stored reference, so closing the dialog routes through a
                // bridge-backed callback.
                dialogRef.element?.setDismissCallback(ReportActionLambda(bridge, 2))
            }
        } else if (value == DialogDismissed) onDismiss()
    }
}
