package app.chat4

import android.view.View
import android.widget.TextView
import chat.item.Notice
import com.cytero.rolechat.R

/** The notice row at the top of a chat: its messages are written by AI. */
class AiNoticeViewHolder(view: View) : ChatViewHolder(view) {
    private val noticeText: TextView = view.findViewById(R.id.chatItemAiNoticeText)

    fun bindNotice(item: Notice) {
        noticeText.setText(R.string.chat_ai_notice)
    }
}
