/*
 * Asks the user to confirm sharing a chatbot, and calls the caller's callback only when they
 * confirm. onCreateView wires both buttons to close the dialog, and onStart then sizes the window
 * to 85% of the screen width.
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
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import viewbinding.ConfirmShareChatbotBinding

class ShareChatbotDialog(val callback: () -> Unit) : DialogFragment() {

    private lateinit var binding: ConfirmShareChatbotBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                ConfirmShareChatbotBinding.inflate(
                        inflater,
                        null,
                        false
                ).apply {
                    shareChatbotShare.setOnClickListener {
                        // The callback runs before the dialog closes.
                        callback()
                        dismiss()
                    }
                    shareChatbotCancel.setOnClickListener { dismiss() }
                }

        // A transparent window background lets the layout draw its own backdrop instead of the
        // default frame.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val display = Resources.getSystem().displayMetrics
        // Measures the system display, not this window: a 1080-pixel-wide screen gives 918 pixels.
        val width = Rect(0, 0, display.widthPixels, display.heightPixels).width() * (85f / 100)
        dialog?.window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
