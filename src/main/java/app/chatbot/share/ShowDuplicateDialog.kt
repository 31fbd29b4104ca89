/*
 * Shows a DuplicateChatbotDialog for one DuplicateDialog value and stores the new dialog back into
 * the shared reference. Whatever duplicate dialog that reference still holds is dismissed first.
 */
package app.chatbot.share

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.bots.DuplicateChatbotDialog
import app.bots.DuplicateDialog
import kotlin.jvm.internal.Ref

class ShowDuplicateDialog(
    private val dialogRef: Ref.ObjectRef<DuplicateChatbotDialog?>,
    private val context: Context
) {
    operator fun invoke(duplicate: DuplicateDialog){

        dialogRef.element?.dismiss()
        val fragmentActivity = context as? FragmentActivity
        val fragmentManager = fragmentActivity?.supportFragmentManager
        // Only a FragmentActivity context yields a support fragment manager. For any other context
        // the call just dismisses the old dialog and shows nothing, leaving the reference
        // unchanged.
        if (fragmentManager != null) {
            val dialog = DuplicateChatbotDialog(duplicate)
            dialogRef.element = dialog
            dialog.show(fragmentManager, "ConfirmDuplicateChatbotDialog")
        }
    }
}
