/*
 * Closes the share dialog on every click; action 0 then also invokes the dialog's callback, and
 * any other action only dismisses.
 */
package app.bots

import android.view.View

public class ConfirmDialogClickListener(
  private val dialog: ShareChatbotDialog,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        dialog.dismissAllowingStateLoss()
        dialog.callback.invoke()
      }
      else -> dialog.dismissAllowingStateLoss()
    }
  }
}
