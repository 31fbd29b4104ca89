package app.dialogs

import android.view.View
import app.chat4.ConfirmDialogFragment

/**
 * The delete-account dialog's buttons (ConfirmDialogFragment kind 1): kind 0 confirms, which
 * closes the dialog and hands on to its callback; any other kind cancels, which only closes it.
 */
class DeleteAccountClickListener(private val fragment: ConfirmDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismissAllowingStateLoss()
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (fragment.acceptCallback as Function1<Unit, Any?>).invoke(Unit)
        }
    }
}
