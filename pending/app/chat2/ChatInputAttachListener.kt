/*
 * Defers view setup until the watched view reaches a window, then unregisters itself so the setup
 * runs once. Mode 0 treats targetView as a ChatInputView and payload as its ChatScreenViewModel.
 * It binds them, links the placeholder flows to the two edit texts, and installs the touch and
 * click listeners. Any other mode builds a FenriNoHolder from the target's lifecycle scope and a
 * two-Int callback, then stores it as a view tag. Detaching does nothing in either mode.
 */
package app.chat2

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.logging.Report
import app.textfield.bindErrorFlow
import app.textfield.bindKeyboardFix
import app.fenrino.FenriNoHolder
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.input.ChatInputView

class ChatInputAttachListener(
    val attachedView: View,
    val targetView: View,
    val payload: Any,
    val mode: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (mode) {
            0 -> {
                // Removing the listener first keeps a later re-attach from binding the listeners
                // again.
                attachedView.removeOnAttachStateChangeListener(this)
                val chatInputView = targetView as ChatInputView
                val lifecycleOwner = chatInputView.findViewTreeLifecycleOwner()
                val binding = chatInputView.binding
                binding.setLifecycleOwner(lifecycleOwner)
                // In mode 0 the payload must be a ChatScreenViewModel, or this cast throws
                // ClassCastException.
                val viewModel = payload as ChatScreenViewModel
                binding.setViewModel(viewModel)
                val replyPlaceholderFlow = viewModel.replyPlaceholderFlow
                val sendMessageEditText = binding.sendMessageEditText
                replyPlaceholderFlow.bindKeyboardFix(sendMessageEditText)
                val chatInputEditMessageEditText = binding.chatInputEditMessageEditText
                viewModel.editPlaceholderFlow.bindErrorFlow(chatInputEditMessageEditText)
                // The index argument separates the send field from the edit field here, and the
                // send button from the send icon below.
                binding.sendMessageEditText.setOnTouchListener(TouchDismissListener(viewModel, 0))
                binding.chatInputEditMessageEditText.setOnTouchListener(TouchDismissListener(viewModel, 1))
                binding.sendMessageSendButton.setOnClickListener(ChatInputClickListener(viewModel, 0))
                binding.captionIcon.setOnClickListener(InputAreaClickListener)
                binding.sendIcon.setOnClickListener(ChatInputClickListener(viewModel, 1))
                // A missing owner is only reported, after the binding has already been given a
                // null lifecycle owner.
                if (lifecycleOwner == null) {
                    Report.reportErrorMessage(ChatInputWarningMessage.lifecycleOwnerMissing)
                }
            }
            else -> {
                attachedView.removeOnAttachStateChangeListener(this)
                // Unlike mode 0, a missing lifecycle owner throws here before anything is stored.
                val lifecycleOwner = targetView.findViewTreeLifecycleOwner() ?: throw IllegalStateException(
                    "lifecycle not attached!".toString()
                )
                // At runtime this cast checks only that the payload is a two-argument function,
                // not its parameter types.
                val offsetDispatcher = FenriNoHolder(lifecycleOwner.lifecycleScope, targetView, payload as (Int, Int) -> Any)
                // The holder is kept under this id so code holding the target view can fetch it
                // from the view's tags.
                targetView.setTag(R.id.view_tree_offset_dispatcher, offsetDispatcher)
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    private fun onAttachPlaceholder(view: View) {
    }

    private fun onDetachPlaceholder(view: View) {
    }
}
