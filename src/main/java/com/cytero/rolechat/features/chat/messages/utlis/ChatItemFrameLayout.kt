package com.cytero.rolechat.features.chat.messages.utlis

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cytero.rolechat.R

/** A message row's content frame; a hot message gets the hearts decoration over its bubble. */
class ChatItemFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setHeartsDecoration(heartsDecoration: Boolean) {
        foreground = if (heartsDecoration) context.getDrawable(R.drawable.bg_message_hearts_decoration) else null
    }
}
