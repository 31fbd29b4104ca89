package app.chat4

import android.view.View
import android.view.ViewGroup
import app.chat5.Reaction
import chat.item.AudioItem
import chat.item.AudioItem2
import chat.item.UserInfo
import app.chat.item.MessageItemView
import app.chat6.generateWaveform
import app.core2.PlaybackController
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView

/**
 * Holds the per-item callbacks. CallbackInvoker calls them by index.
 */
class AudioMessageViewHolder(
    val binding: MessageItemView,
    val itemView: View,
    val onErrorClick: (UserInfo) -> Unit,
    val onPlayClick: (UserInfo) -> Unit,
    val onPauseClick: (UserInfo) -> Unit,
    val onSeekClick: (AudioItem) -> Unit,
    val onRetryClick: (AudioItem) -> Unit,
    val onLongClick: (AudioItem) -> Boolean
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

    /**
     * Shows a sent or received voice message: its waveform (drawn from its URL), its length and
     * its transcript and its reaction; the play button plays it through [player]. The chat adapter hands the
     * row's callbacks in this order: item click, play, transcription, like, dislike, autoplay.
     */
    fun bindAudioMessageFullItem(item: AudioItem, player: PlaybackController) {
        val audio = item.audio
        audioPlayerView.bind(
            isIncoming = item.isReceived,
            audio = app.chat.audio.AudioItem(audio.id, audio.audioUrl, audio.durationInMs),
            amplitudes = generateWaveform(audio.audioUrl),
            player = player,
            isInteractionDisabled = item.isInSelectionMode,
            isNonPlayable = false,
            isGoPro = item.showGoPro,
            isShowTranscription = item.transcriptionEnabled,
            isTranscriptionExpanded = item.showTranscription,
            transcription = audio.subtitles,
            onTranscriptionButtonClickListener = { onPauseClick(item) },
            onPlayButtonClickListener = { onPlayClick(item) },
            onItemClickedListener = { onErrorClick(item) },
            shouldAutoPlay = onLongClick(item),
        )
        binding.setSelected = item.isSelected
        binding.updateReactionButtons(item.reaction != null, item.reaction == Reaction.LIKE, item.reaction == Reaction.DISLIKE)
        binding.onLikeClickListener = { onSeekClick(item) }
        binding.onDislikeClickListener = { onRetryClick(item) }
        errorBadge.visibility = View.GONE
    }

    /**
     * Shows the user's voice message that the server hasn't taken yet: its recorded waveform, with
     * no audio to play until it is sent, so its taps go to the row's tap (a failed one is sent again),
     * and the error mark once its send failed.
     */
    fun bind(item: AudioItem2, player: PlaybackController) {
        audioPlayerView.bind(
            isIncoming = false,
            audio = null,
            amplitudes = item.audioAmplitudes,
            player = player,
            isInteractionDisabled = true,
            isNonPlayable = item.hasNoMessage,
            isGoPro = false,
            isShowTranscription = false,
            isTranscriptionExpanded = false,
            transcription = "",
            onTranscriptionButtonClickListener = PendingActionRunner(this, item, 0),
            onPlayButtonClickListener = PendingActionRunner(this, item, 1),
            onItemClickedListener = PendingActionRunner(this, item, 2),
            shouldAutoPlay = false,
        )
        binding.setSelected = item.isSelected
        binding.updateReactionButtons(false, false, false)
        binding.onLikeClickListener = { }
        binding.onDislikeClickListener = { }
        errorBadge.visibility = if (item.error) View.VISIBLE else View.GONE
    }
}
