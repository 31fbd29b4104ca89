/*
 * Turns each emitted dialog state into UI. A displayed state carrying a list of actions builds an
 * actions dialog, stores it in the shared holder, shows it through the child fragment manager and
 * attaches a start callback. The hidden state runs the retry action instead, and any other state
 * does nothing.
 */
package app.chat4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.announcer.runOnStart
import app.dialog.ActionsDialogBuilder
import app.report.dialog.DialogCallbackLambda
import app.support.SupportActionLambda
import app.textfield.DialogState
import app.textfield.DisplayedState
import app.textfield.HiddenState
import app.bridge.Bridge
import com.cytero.rolechat.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChatEventCollector(
    private val dialogRef: Ref.ObjectRef<DialogFragment?>,
    private val stateDelegate: Bridge,
    private val dialogManager: FragmentManager,
    private val onRetry: () -> Unit,
    private val chatFragment: ChatFragment
) : FlowCollector<DialogState> {

    override suspend fun emit(value: DialogState) {
        if (value is DisplayedState<*>) {
            // This unchecked cast throws if data is not a List, and its elements are passed on
            // unfiltered.
            val actions = value.data as List<*>
            val builder = ActionsDialogBuilder(17)
            builder.setTitle(chatFragment.resources.getString(R.string.support_actions_dialog_title))
            builder.setItems(actions, ActionTitleLambda(chatFragment, 2), SupportActionLambda(3, chatFragment, stateDelegate))
            val dialog = builder.build()
            dialogRef.element = dialog
            dialog.show(dialogManager, null)
            val element = dialogRef.element
            if (element != null) {
                runOnStart(element, DialogCallbackLambda(stateDelegate, 1))
            }
        } else if (value == HiddenState) {
            onRetry()
        }
    }
}
