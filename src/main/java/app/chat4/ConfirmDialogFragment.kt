/*
 * Shows one of two confirmation dialogs, chosen by which constructor ran: a clear-chat-history
 * dialog with accept and cancel callbacks, or a delete-account dialog with one single-argument
 * callback. onCreateView inflates the matching layout and checks that every required view exists.
 * It then wires the buttons and gives the dialog window a transparent background. Clear-history
 * clicks go through DialogClickListener, and delete-account clicks go through
 * DeleteAccountClickListener. For the delete-account dialog, cancelCallback is reused to hold the
 * view binding, so it stays null until the view has been created.
 */
package app.chat4

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.createbot.ClickHandler
import app.dialogs.DeleteAccountClickListener
import com.cytero.rolechat.R

class ConfirmDialogFragment : DialogFragment {
    /**
     * 0 for the clear-history dialog and 1 for delete-account; it is fixed by the constructor and
     * read by onCreateView.
     */
    private val kind: Int

    /**
     * A () -> Unit for kind 0 and a one-argument function for kind 1; callers cast it to the arity
     * they expect.
     */
    val acceptCallback: Function<*>

    // Holds the cancel callback or, for the delete-account dialog, its view binding
    var cancelCallback: Any? = null

    constructor(acceptCallback: () -> Unit, cancelCallback: () -> Unit) : super() {
        this.kind = 0
        this.acceptCallback = acceptCallback
        this.cancelCallback = cancelCallback
    }

    /**
     * Leaves cancelCallback null; onCreateView later fills it with the view binding.
     */
    constructor(callback: Function1<*, *>) : super() {
        this.kind = 1
        this.acceptCallback = callback
    }

    public override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        when (kind) {
            0 -> {
                // No parent is passed, so the inflated view comes back unattached for the dialog
                // to host.
                val view = inflater.inflate(R.layout.dialog_clear_chat_history, (null as? ViewGroup), false)
                // Required views are checked in the order cancel, confirm, subtitle, title. The
                // first one missing throws a NullPointerException naming its resource, through the
                // throws that follow each nested if.
                val dialogClearChatHistoryCancelButton = view.findViewById<TextView>(R.id.dialogClearChatHistoryButtonCancel)
                if (dialogClearChatHistoryCancelButton != null) {
                    val dialogClearChatHistoryConfirmButton = view.findViewById<TextView>(R.id.dialogClearChatHistoryButtonConfirm)
                    if (dialogClearChatHistoryConfirmButton != null) {
                        val dialogClearChatHistoryDescription = view.findViewById<TextView>(R.id.dialogClearChatHistoryTextSubtitle)
                        if (dialogClearChatHistoryDescription != null) {
                            val dialogClearChatHistoryTitle = view.findViewById<TextView>(R.id.dialogClearChatHistoryTextTitle)
                            if (dialogClearChatHistoryTitle != null) {
                                val constraintLayout = view as ConstraintLayout
                                // After dismissing, the confirm button runs acceptCallback and the
                                // cancel button runs cancelCallback.
                                dialogClearChatHistoryConfirmButton.setOnClickListener(DialogClickListener(this, 0))
                                dialogClearChatHistoryCancelButton.setOnClickListener(DialogClickListener(this, 1))
                                // requireDialog throws if the fragment has no dialog, and the
                                // window may still be null, hence the check. A transparent
                                // ColorDrawable lets the layout's own background show.
                                val window = requireDialog().window
                                if (window != null) {
                                    window.setBackgroundDrawable((ColorDrawable(0)))
                                }
                                return constraintLayout
                            }
                            val resources = view.resources
                            val i = R.id.dialogClearChatHistoryTextTitle
                            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(i))
                        }
                        val resources2 = view.resources
                        val i2 = R.id.dialogClearChatHistoryTextSubtitle
                        throw NullPointerException("Missing required view with ID: " + resources2.getResourceName(i2))
                    }
                    val resources3 = view.resources
                    val i3 = R.id.dialogClearChatHistoryButtonConfirm
                    throw NullPointerException("Missing required view with ID: " + resources3.getResourceName(i3))
                }
                val resources4 = view.resources
                val i4 = R.id.dialogClearChatHistoryButtonCancel
                throw NullPointerException("Missing required view with ID: " + resources4.getResourceName(i4))
            }
            else -> {
                val inflate = inflater.inflate(R.layout.dialog_delete_account, (null as? ViewGroup), false)
                // i is updated before each lookup, so when a check fails it still holds the ID of
                // the missing view. For example, if confirm_button is absent, the error names
                // confirm_button.
                var i = R.id.cancel_button
                val cancelButton = inflate.findViewById<TextView>(i)
                if (cancelButton != null) {
                    i = R.id.confirm_button
                    val confirmButton = inflate.findViewById<TextView>(i)
                    if (confirmButton != null) {
                        i = R.id.description
                        if (inflate.findViewById<TextView>(i) != null) {
                            i = R.id.title
                            if (inflate.findViewById<TextView>(i) != null) {
                                // The binding is stored in cancelCallback so that the cancel
                                // listener and the returned root below are reached through it.
                                this.cancelCallback = ConfirmShareChatbotBinding(inflate as ConstraintLayout, cancelButton, confirmButton, 5)
                                confirmButton.setOnClickListener(DeleteAccountClickListener(this, 0))
                                ((this.cancelCallback as ConfirmShareChatbotBinding).cancelButton as TextView).setOnClickListener(DeleteAccountClickListener(this, 1))
                                val window = requireDialog().window
                                if (window != null) {
                                    window.setBackgroundDrawable((ColorDrawable(0)))
                                }
                                return (this.cancelCallback as ConfirmShareChatbotBinding).root as ConstraintLayout
                            }
                        }
                    }
                }
                val resourceName = inflate.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
