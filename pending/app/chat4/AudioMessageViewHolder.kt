package app.chat4

import android.view.View
import android.view.ViewGroup
import chat.item.AudioItem
import app.chat.item.MessageItemView
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView

/**
 * Holds the per-item callbacks. CallbackInvoker calls them by index.
 */
class AudioMessageViewHolder(
    val binding: MessageItemView,
    val itemView: View,
    val onErrorClick: (AudioItem) -> Unit,
    val onPlayClick: (AudioItem) -> Unit,
    val onPauseClick: (AudioItem) -> Unit,
    val onSeekClick: (AudioItem) -> Unit,
    val onRetryClick: (AudioItem) -> Unit,
    val onLongClick: (AudioItem) -> Unit
) : ChatViewHolder(binding) {

    /**
     * These views are looked up lazily on first access, after init has set itemView as the
     * content.
     */
    val audioPlayerView: AudioPlayerView by lazy {
        itemView.findViewById(R.id.audioMessagePlayerView)
    }
    val audioMessageContainer: View by lazy {
        itemView.findViewById(R.id.audioMessageContainer)
    }
    val errorBadge: View by lazy {
        itemView.findViewById(R.id.itemMessageAudioErrorBadge)
    }

    init {
        // Each row fills the list width and wraps its content height.
        binding.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.setContentView(itemView)
    }
}
