/*
 * Builds a confirmation dialog from a DuplicateDialog holder. It shows the bot's image or, when
 * there is none, the capitalised first character of its name, plus Duplicate and Cancel buttons
 * whose listeners run the holder's callbacks. onStart sets the window width to 85% of the display
 * width.
 */
package app.bots

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import databinding.DuplicateChatbotBinding
import java.util.Locale

public class DuplicateChatbotDialog(
  val duplicateDialog: DuplicateDialog
) : DialogFragment() {

  private lateinit var binding: DuplicateChatbotBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DuplicateChatbotBinding.inflate(
      inflater,
      null,
      false
    )
    duplicateDialog.imageRes?.let {
      binding.duplucateChatbotIcon.setImageDrawable(it)
    } ?: run {
      // For a name "rex" this shows "R".
      binding.duplucateChatbotInitial.setText(
        duplicateDialog.chatBotItem.name.first().toString()
          .uppercase(Locale.ROOT)
      )
    }
    // The initial is shown only when there is no image, so the two views never both show content.
    binding.duplucateChatbotInitial.isVisible = duplicateDialog.imageRes == null
    binding.duplucateChatbotDuplicate.setOnClickListener(
      DuplicateDialogClickListener(
        dialog = this,
        action = 0,
      ),
    )
    binding.duplucateChatbotCancel.setOnClickListener(
      DuplicateDialogClickListener(
        dialog = this,
        action = 1,
      ),
    )
    // A transparent window background lets the layout's own shape show.
    requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    val displayMetrics = Resources.getSystem().displayMetrics
    // The Rect only wraps the display size. For example, a display 1080 px wide gives 918 px;
    // system metrics describe the whole display, not the app window.
    val dialogWidth = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.85f
    dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
  }
}
