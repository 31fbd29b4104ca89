/*
 * Shows one audio message as a play button, a waveform progress bar, a duration label and an
 * optional transcription section. bind stores the player and message, styles the view for incoming
 * or sent messages, wires the click listeners, sets which transcription and GoPro parts are
 * visible, and may start playback. It then cancels the earlier coroutines and animator and
 * relaunches the collectors, which run in the view tree's lifecycle scope only while the view is
 * attached. Attach and detach start and stop the same collectors, and stateJob and progressJob are
 * set only in launchCollectors and cleared only in cancelJobs.
 */
package com.cytero.rolechat.features.chat.messages.audio

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.challenge.ui.MultiActionClickListener
import app.chat.audio.AudioItem
import app.chat.audio.ErrorMessageProvider
import app.chat.audio.PlayButtonClickListener
import app.chat.audio.PlayerStateCollector
import app.chat.audio.RewindCoroutine
import app.chat.databinding.AudioMessageBaseBinding
import app.chat.item.SwitchClickListener
import app.core2.PlaybackController
import app.chat.compose2.ComposeUtils.requireOrReport
import dimens.viewDimenToPixels
import com.cytero.rolechat.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Represents an audio player view that displays the audio with waveform.
 */
class AudioPlayerView
constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding: AudioMessageBaseBinding

    internal var player: PlaybackController? = null
    internal var audioMessage: AudioItem? = null
    // Cancelled and cleared on every rebind and on detach.
    internal var animator: ValueAnimator? = null
    internal var isInteractionDisabled = false
    private var stateJob: Job? = null
    private var isGoPro = false

    /** Seeking by dragging the waveform is off while taps don't reach the player. */
    internal val isSeekDisabled: Boolean get() = isInteractionDisabled || isGoPro
    private var progressJob: Job? = null


    init {
        binding = AudioMessageBaseBinding.inflate(LayoutInflater.from(context), this)

        // Set padding for whole item.
        val padding = viewDimenToPixels(10).toInt()
        setPadding(padding, padding, padding, padding)

        // Children may draw into the padding area instead of being clipped at it.
        clipToPadding = false
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        isIncoming: Boolean,
        audio: AudioItem?,
        amplitudes: List<Float>,
        player: PlaybackController,
        isInteractionDisabled: Boolean,
        isNonPlayable: Boolean,
        isGoPro: Boolean,
        isShowTranscription: Boolean,
        isTranscriptionExpanded: Boolean,
        transcription: String,
        onTranscriptionButtonClickListener: () -> Unit,
        onPlayButtonClickListener: () -> Unit,
        onItemClickedListener: () -> Unit,
        shouldAutoPlay: Boolean,
    ) {
        // These fields are read later by launchCollectors and the collectors it starts, so they
        // must be set before the relaunch at the end of bind.
        this.player = player
        this.audioMessage = audio
        this.isInteractionDisabled = isInteractionDisabled
        this.isGoPro = isGoPro
        // Set audio play background.
        if (isIncoming) {
            // Incoming messages get black text and the waveform's black palette; sent messages get
            // white text and the white palette.
            setBackgroundResource(R.drawable.bg_messages_audio)
            binding.titleText.setTextColor(Color.parseColor("#000000"))
            binding.audioProgress.setColorPalette(true)
        } else {
            setBackgroundResource(R.drawable.bg_messages_audio_sent)
            binding.titleText.setTextColor(Color.parseColor("#ffffff"))
            binding.audioProgress.setColorPalette(false)
        }

        // Set audio play icon.
        binding.pauseIcon.setImageResource(
            if (isNonPlayable) {
                // A non-playable message shows the disabled icon only for a GoPro user with
                // transcription shown; otherwise it shows the green icon.
                if (isGoPro && isShowTranscription) {
                    R.drawable.ic_mood_play_button_disabled
                } else {
                    R.drawable.ic_mood_play_button_green
                }
            } else {
                R.drawable.ic_mood_play_button
            },
        )

        binding.audioProgress.amplitudes = amplitudes

        val icon = binding.playIcon
        val playPauseIcon = binding.pauseIcon
        // When interaction is off or the user is GoPro, both icons report an item click instead of
        // reaching the player.
        if (isInteractionDisabled || isGoPro) {
            playPauseIcon.setOnClickListener(SwitchClickListener(onItemClickedListener, 5))
            icon.setOnClickListener(SwitchClickListener(onItemClickedListener, 6))
        } else {
            playPauseIcon.setOnClickListener(PlayButtonClickListener(audio, player, onPlayButtonClickListener))
            icon.setOnClickListener(MultiActionClickListener(9, audio, player))
        }

        val showTranscriptionClickListener = SwitchClickListener(onTranscriptionButtonClickListener, 7)
        val audioTranscriptionButton = binding.audioMessageExpandButton
        audioTranscriptionButton.setOnClickListener(showTranscriptionClickListener)
        val hideTranscriptionClickListener = SwitchClickListener(onTranscriptionButtonClickListener, 8)
        val hideAudioTranscriptionButton = binding.audioMessageCollapseButton
        hideAudioTranscriptionButton.setOnClickListener(hideTranscriptionClickListener)
        val goProView = binding.audioMessageGoProSection
        val audioTranscriptionSpace = binding.audioMessageExpandButtonsExtraSpace
        val audioTranscription = binding.audioMessageTranscriptionText

        // The expand button shows whenever the transcription text is non-blank. The collapse
        // button and the text show only when the section is also expanded. The GoPro section
        // depends on isGoPro alone.
        if (isShowTranscription) {
            val isTranscription = transcription.isNotBlank()
            audioTranscriptionSpace.visibility = if (isTranscription) VISIBLE else GONE
            audioTranscriptionButton.visibility = if (isTranscription) VISIBLE else GONE
            goProView.visibility =
                if (isGoPro) {
                    VISIBLE
                } else {
                    GONE
                }
            hideAudioTranscriptionButton.visibility =
                if (isTranscriptionExpanded && isTranscription) {
                    VISIBLE
                } else {
                    GONE
                }
            audioTranscription.visibility =
                if (isTranscriptionExpanded && isTranscription) {
                    VISIBLE
                } else {
                    GONE
                }
            //PENDING the transcript's markup styling (text.markup.applyStyle) exists nowhere; it shows plain
            audioTranscription.text = transcription
        } else {
            goProView.visibility = GONE
            audioTranscriptionSpace.visibility = GONE
            audioTranscriptionButton.visibility = GONE
            hideAudioTranscriptionButton.visibility = GONE
            audioTranscription.visibility = GONE
        }

        // Rounds up to whole seconds: msTotal 61001 gives (61001 + 999) / 1000 = 62, shown as
        // "01:02". A null message shows "00:00".
        val seconds = ((audioMessage?.msTotal ?: 0L) + 999) / 1000
        binding.titleText.text = "%02d:%02d".format(seconds / 60, seconds % 60)

        // Playback is toggled before the collectors restart below.
        if (shouldAutoPlay && audio != null) {
            player.togglePlayback(audio)
        }

        // A rebound view drops the previous binding's coroutines and animator before new
        // collectors start, so two collectors never drive the same view.
        cancelJobs()
        launchCollectors()
    }

    fun cancelJobs() {
        animator?.cancel()
        animator = null
        stateJob?.cancel()
        stateJob = null
        progressJob?.cancel()
        progressJob = null
    }

    fun launchCollectors() {
        // A detached view starts nothing here; onAttachedToWindow calls this again once it is
        // attached.
        if (!isAttachedToWindow) return
        val owner = findViewTreeLifecycleOwner()
        // The property is copied to a local so the null check holds inside the launched lambdas.
        val player = player

        // Being attached without a lifecycle owner fails this check, and the collectors are then
        // skipped.
        requireOrReport(owner != null, ErrorMessageProvider.ATTACHED_WITHOUT_OWNER)
        if (owner != null && player != null) {
            stateJob = owner.lifecycleScope.launch { PlayerStateCollector(player, this@AudioPlayerView).collectState() }
            progressJob = owner.lifecycleScope.launch { RewindCoroutine(this@AudioPlayerView).rewind() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launchCollectors()
    }

    // The jobs stop before the view leaves the window; a later attach relaunches them with the
    // last bound player.
    override fun onDetachedFromWindow() {
        cancelJobs()
        super.onDetachedFromWindow()
    }
}
