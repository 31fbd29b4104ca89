/*
 * Replaces the share dialog held in the shared reference with a new ShareChatbotDialog bound to
 * the given confirm callback. The new dialog is then shown on the activity's support fragment
 * manager.
 */
package app.chatbot.share

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.bots.ShareChatbotDialog
import kotlin.jvm.internal.Ref

class ShowConfirmShareDialog(
    private val dialogRef: Ref.ObjectRef<ShareChatbotDialog?>,
    private val context: Context
) {
    operator fun invoke(onConfirm: () -> Unit){
        // The old dialog is dismissed first, so the reference tracks at most one shown dialog.
        dialogRef.element?.dismiss()
        val fragmentActivity = context as? FragmentActivity
        val fragmentManager = fragmentActivity?.supportFragmentManager
        // If the context is not a FragmentActivity, nothing is shown and the reference keeps the
        // dismissed dialog.
        if (fragmentManager != null) {
            val dialog = ShareChatbotDialog(onConfirm)
            dialogRef.element = dialog
            dialog.show(fragmentManager, "ConfirmShareChatbotDialog")
        }
    }
}
