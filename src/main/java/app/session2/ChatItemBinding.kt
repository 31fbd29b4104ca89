package app.session2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Guideline
import app.chat.databinding.ChatItemBaseBinding
import app.chat.databinding.ChatItemGuidelinesBinding
import app.chat.item.UnitLambda

/**
 * One chat row's host binding: the sent host (ownVb) or the received host (otherVb). Views that only
 * the received host has are null for a sent row.
 */
class ChatItemBinding(
    val ownVb: ChatItemGuidelinesBinding?,
    val otherVb: ChatItemBaseBinding?,
) {
    init {
        require(ownVb != null || otherVb != null, UnitLambda.ERROR_ACTION)
    }

    val topGuideline: Guideline get() = ownVb?.startGuide ?: otherVb!!.startGuide
    val rightGuideline: Guideline get() = ownVb?.endGuide ?: otherVb!!.endGuide
    val contentContainer: ViewGroup get() = ownVb?.rootFrame ?: otherVb!!.messageFrame
    val selectedOverlay: View get() = ownVb?.overlay ?: otherVb!!.highlightView
    val avatar: ImageView? get() = otherVb?.avatarImage
    val editButton: View? get() = otherVb?.leftFrame
    val shareButton: View? get() = otherVb?.rightFrame
    val reactionsLayout: LinearLayout? get() = otherVb?.reactionsLayout
    val likeButton: View? get() = otherVb?.footerFrame
    val dislikeButton: View? get() = otherVb?.bubbleFrame
    val shareTooltip: View? get() = otherVb?.separator
}
