/*
 * Handles the duplicate dialog's buttons. Both dismiss first; action 0 then runs confirmCallback,
 * and any other action runs cancelCallback with the dialog's chatbot item.
 */
package app.bots

import android.view.View

public class DuplicateDialogClickListener(
  private val dialog: DuplicateChatbotDialog,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        dialog.dismissAllowingStateLoss()
        dialog.duplicateDialog.confirmCallback()
      }
      else -> {
        dialog.dismissAllowingStateLoss()
        dialog.duplicateDialog.cancelCallback(dialog.duplicateDialog.chatBotItem)
      }
    }
  }
}
