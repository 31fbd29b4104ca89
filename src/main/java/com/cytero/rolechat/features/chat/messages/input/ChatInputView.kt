/*
 * A chat composer view that binds a screen view model's text fields and click handlers once
 * attached, shows or hides its frames and controls according to the current block state, and turns
 * a press on the record target into a press-and-hold voice recording. onInterceptTouchEvent claims
 * a down event that lands inside hitRect while input is enabled in microphone mode, and
 * onTouchEvent then starts a MediaRecorder and ticks an elapsed-time text once a second. During
 * the gesture a drag into the left half cancels, and release either discards a take shorter than
 * one second or passes the file to checkSound. The recording flag and currentAnimator connect
 * these touch phases to setRecording's enter and exit animations. Recording reaches the recorder
 * only through viewModel, so it must be set before touches can start one.
 */
package com.cytero.rolechat.features.chat.messages.input

import app.chat4.ImageAttachmentSender
import chatinput.ActionButtonState
import chatinput.AttachmentSource
import app.chat2.BlockState
import app.chat2.ChatBase
import chatinput.ChatInputLoading
import app.chat2.ChatScreenViewModel
import chatinput.DisabledInputState
import app.chat2.EditTextMessage
import app.chat2.EnabledInputState
import app.chat2.IAmBlocked
import chatinput.InputButtonState
import chatinput.StartButtonState
import app.chat2.TooltipState
import app.chat2.UserIsBlocked
import logging.ErrorLogger as ErrorReporter
import app.chat.databinding.ChatInputBinding
import app.chat.compose2.ComposeUtils.reportErrorMessage as reportFailure
import app.chat.compose2.ComposeUtils.requireOrReport
import dimens.viewDimenToPixels
import app.popup.PopupDirection as PopupPosition
import popups.createViewItem
import app.ui.common.SharedUi.showPopupMenu
import textbinding.bindEditText
import textbinding.bindInputText
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.cytero.rolechat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.random.nextULong
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

class ChatInputView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Binding is deferred with doOnAttach because the lifecycle owner is looked up from the
     * attached view tree. Assigning null only stores the field and leaves listeners from an
     * earlier model in place. Each non-null assignment queues another binding pass.
     */
    var viewModel: ChatScreenViewModel? = null
        set(value) {
            field = value
            if (value != null) {
                doOnAttach {
                    // The lifecycle owner may be null; binding still goes ahead and the missing
                    // owner is only reported afterwards.
                    val lifecycleOwner = findViewTreeLifecycleOwner()
                    binding.lifecycleOwner = lifecycleOwner
                    binding.viewModel = value
                    val sendMessageEditText = binding.sendMessageEditText
                    bindInputText(value.messageText, sendMessageEditText)
                    val editMessageEditText = binding.chatInputEditMessageEditText
                    bindEditText(value.editMessageText, editMessageEditText)
                    // Returning false leaves the touch unconsumed, so the EditText still handles
                    // focus and cursor placement after the model is notified.
                    sendMessageEditText.setOnTouchListener { _, _ ->
                        value.onMessageInputTouched()
                        false
                    }
                    editMessageEditText.setOnTouchListener { _, _ ->
                        value.onEditMessageInputTouched()
                        false
                    }
                    binding.sendMessageSendButton.setOnClickListener { value.onSendClicked() }
                    // Consumes clicks so they don't reach the views below
                    binding.captionIcon.setOnClickListener { }
                    binding.chatInputEditMessageSendButton.setOnClickListener { value.onEditMessageSendClicked() }
                    if (lifecycleOwner == null) {
                        reportFailure { "ChatInputView has no lifecycle owner" }
                    }
                }
            }
        }

    /**
     * Every assignment reruns updateViewsForState, even when the same state is assigned again. The
     * initializer does not run the setter, so init applies the default state by hand.
     */
    var chatInputState: BlockState = DisabledInputState
        set(value) {
            field = value
            updateViewsForState(value)
        }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. Property
     * initializers run in textual order, so the init block below can use binding only because it
     * is declared after this line.
     */
    val binding: ChatInputBinding = ChatInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reused rectangle that updateHitRect fills with getHitRect. The touch handlers compare it
     * with the event's x and y to decide whether a press starts recording.
     */
    private val hitRect: Rect = Rect()
    /**
     * True from a successful recorder start until release, cancel or a leftward drag. It is
     * changed only through setRecording.
     */
    private var recording = false
    /**
     * The when yields Unit on both branches, so assigning this property only stores the value.
     */
    var tooltipState: ChatBase = TooltipState
        set(value) {
            field = value
            return when (value) {
                TooltipState -> Unit
                else -> Unit
            }
        }

    /**
     * The enter or exit AnimatorSet that is running now. It is cancelled before a new set starts
     * so two sets never write the same margins, scale and alpha at once.
     */
    private var currentAnimator: AnimatorSet? = null
    /**
     * Last caption-layout marginEnd written by the margin animator. The exit animation starts from
     * here, so an enter animation cut off at 40 px exits from 40 to 0 instead of jumping.
     */
    internal var savedSendMarginEnd = 0

    /**
     * Holds the popup returned by the last showPopupMenu call.
     */
    internal var attachmentsPopup: PopupWindow? = null

    /**
     * Six containers get the same padding: 10 start, 14 top, 10 end and 10 bottom, each converted
     * by viewDimenToPixels. Turning clipToPadding off lets their children draw inside that
     * padding.
     */
    init {
        // setup dimens
        binding.inputRoot.setPadding(
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(14).toInt(),
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(10).toInt()
        )
        binding.captionFrame.setPadding(
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(14).toInt(),
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(10).toInt()
        )
        binding.hintFrame.setPadding(
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(14).toInt(),
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(10).toInt()
        )
        binding.bottomLayout.setPadding(
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(14).toInt(),
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(10).toInt()
        )
        binding.toolbarLayout.setPadding(
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(14).toInt(),
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(10).toInt()
        )
        binding.inputFrame.setPadding(
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(14).toInt(),
            viewDimenToPixels(10).toInt(),
            viewDimenToPixels(10).toInt()
        )
        binding.inputRoot.clipToPadding = false
        binding.captionFrame.clipToPadding = false
        binding.hintFrame.clipToPadding = false
        binding.bottomLayout.clipToPadding = false
        binding.toolbarLayout.clipToPadding = false
        binding.inputFrame.clipToPadding = false

        // Applies the default DisabledInputState, because the property initializer skipped the
        // setter.
        updateViewsForState(chatInputState)
    }

    /**
     * Acts only when the value changes; a repeated call with the same value just stores it.
     */
    private fun setRecording(r: Boolean) {
        val changed = recording != r
        recording = r

        if (changed && r) {
            // When recording starts and the gift tooltip is showing, it fades and shrinks over 300
            // ms and becomes GONE when the animation ends.
            val chatGiftTooltip = binding.chatGiftTooltip
            if (chatGiftTooltip.visibility == VISIBLE) {
                chatGiftTooltip.animate()
                    .setStartDelay(0L)
                    .setDuration(300L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .scaleX(1f).scaleY(1f).alpha(1f)
                    .scaleX(0.8f).scaleY(0.8f).alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            chatGiftTooltip.visibility = GONE
                        }
                    })
                    .start()
            }
            // Cancelling first stops an unfinished exit animation from fighting the enter
            // animation.
            currentAnimator?.cancel()
            currentAnimator = null
            // Taps on the text field and the action button are switched off while recording, and
            // the exit branch switches them back on.
            binding.sendMessageEditText.isClickable = false
            binding.sendMessageChooseActionButton.isClickable = false

            // Enter set: the caption layout margin grows, the attach button scales up to 1.4 and
            // the send button's alpha changes, all together over 175 ms.
            val container = AnimatorSet().apply {
                playTogether(createMarginAnimator(true), createScaleAnimator(true), createAlphaAnimator(true))
                duration = 175
            }
            container.start()
            currentAnimator = container
        }

        // The exit set also animates the send button's margin back to 0, because ACTION_MOVE drags
        // that button by changing its marginEnd.
        if (changed && !r) {
            currentAnimator?.cancel()
            currentAnimator = null
            binding.sendMessageEditText.isClickable = true
            binding.sendMessageChooseActionButton.isClickable = true
            val container = AnimatorSet().apply {
                playTogether(
                    createMarginAnimator(false),
                    createScaleAnimator(false),
                    createAlphaAnimator(false),
                    createSendMarginAnimator()
                )
                duration = 175
            }
            container.start()
            currentAnimator = container
        }
    }

    /**
     * On appear t runs from -1 to 1, so alpha = 1 - t goes from 2 through 1 (at t = 0) down to 0.
     * On disappear the range is reversed and alpha goes from 0 up to 2.
     */
    fun createAlphaAnimator(appear: Boolean): ValueAnimator {
        val factor = if (appear) 1f else -1f
        val start = -1f * factor
        val end = 1f * factor
        return ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener {
                val t = it.animatedValue as Float
                binding.sendMessageSendButton.alpha = 1f - t
            }
        }
    }

    /**
     * Starts from the send button's current marginEnd, or 0 when its params carry no margins, and
     * animates to 0. Each frame casts to ConstraintLayout.LayoutParams and reassigns them so the
     * new margin is laid out.
     */
    private fun createSendMarginAnimator(): ValueAnimator {
        val sendButtonParams = binding.sendMessageSendButton.layoutParams
        val from = if (sendButtonParams is ViewGroup.MarginLayoutParams) {
            sendButtonParams.marginEnd
        } else {
            0
        }
        return ValueAnimator.ofInt(from, 0).apply {
            addUpdateListener {
                val t = it.animatedValue as Int
                val sendButton = binding.sendMessageSendButton
                val params = sendButton.layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = t
                sendButton.layoutParams = params
            }
        }
    }

    /**
     * Scales the attach button on both axes, from 1.0 to 1.4 on appear and back again on
     * disappear.
     */
    fun createScaleAnimator(appear: Boolean): ValueAnimator {
        val from: Float
        val to: Float

        if (appear) {
            from = 1.0f
            to = 1.4f
        } else {
            from = 1.4f
            to = 1.0f
        }
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                val t = it.animatedValue as Float
                binding.addAttachmentsButton.scaleX = t
                binding.addAttachmentsButton.scaleY = t
            }
        }
    }

    /**
     * On appear the target is the gap between the caption layout's right edge and the send
     * button's right edge. For example, edges at 1000 and 880 animate the margin from 0 to 120,
     * and the target is negative if the button extends further right. On disappear the margin runs
     * from savedSendMarginEnd down to 0. Every frame writes savedSendMarginEnd so a later exit
     * knows where to begin.
     */
    fun createMarginAnimator(appear: Boolean): ValueAnimator {
        val from: Int
        val to: Int

        if (appear) {
            from = 0
            to = binding.captionLayout.right - binding.sendMessageSendButton.right
        } else {
            from = savedSendMarginEnd
            to = 0
        }

        return ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                val t = it.animatedValue as Int
                savedSendMarginEnd = t
                val captionLayout = binding.captionLayout
                val params = captionLayout.layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = t
                captionLayout.layoutParams = params
            }
        }
    }

    /**
     * Uses captionIcon as the record target only when the go-pro limit and chat gifts are both
     * shown; otherwise, including when viewModel is null, the send button is used.
     */
    fun updateHitRect() {
        val enabledViewModel = viewModel
        val view =
            if (enabledViewModel?.isGoProLimitShown == true && enabledViewModel?.isChatGiftsShown() == true) {
                binding.captionIcon
            } else {
                binding.sendMessageSendButton
            }
        view.getHitRect(hitRect)
    }

    /** The attach button opens the attachments popup (gallery, camera); in the copilot's better design it opens the chat menu. */
    fun attachButtonClickListener(
        isCopilotBetterDesign: Boolean,
        onGalleryClicked: () -> Unit,
        onCameraClicked: () -> Unit,
        onMenuClicked: () -> Unit,
        layoutInflater: LayoutInflater,
        chatImagesViewModel: ImageAttachmentSender
    ) {
        // Each call replaces the earlier click listener, and the design flag is captured when the
        // listener is set, not when the button is clicked.
        binding.addAttachmentsButton.setOnClickListener {
            if (isCopilotBetterDesign) onMenuClicked() else showAttachmentsPopup(onGalleryClicked, onCameraClicked, layoutInflater, chatImagesViewModel)
        }
    }

    /**
     * Offers gallery and camera entries. The picked AttachmentSource, together with both callbacks
     * and this view, goes to onImageSourcePicked, which decides what to open.
     */
    fun showAttachmentsPopup(
        onGalleryClicked: () -> Unit,
        onCameraClicked: () -> Unit,
        layoutInflater: LayoutInflater,
        chatImagesViewModel: ImageAttachmentSender
    ) {
        val items = listOf(
            createViewItem(
                R.drawable.ic_dropdown_gallery,
                R.string.chat_attachment_source_gallery,
                AttachmentSource.Gallery
            ),
            createViewItem(
                R.drawable.ic_camera,
                R.string.chat_attachment_source_camera,
                AttachmentSource.Camera
            ),
        )
        attachmentsPopup = showPopupMenu(
            items,
            layoutInflater,
            binding.addAttachmentsButton,
            {
                chatImagesViewModel.onImageSourcePicked(onGalleryClicked, onCameraClicked, it, this)
            },
            PopupPosition.UP_RIGHT
        )
    }

    /**
     * The five secondary frames are hidden first so that at most one of them, chosen by a branch,
     * is visible. inputRoot and the premium container are not reset here, so each branch sets them
     * itself; a state matching no branch leaves them as they were.
     */
    fun updateViewsForState(state: BlockState) {
        binding.captionFrame.visibility = GONE
        binding.hintFrame.visibility = GONE
        binding.bottomLayout.visibility = GONE
        binding.toolbarLayout.visibility = GONE
        binding.inputFrame.visibility = GONE
        when (state) {
            is EnabledInputState -> {
                binding.chatInputPremiumRequiredContainer.isVisible = false
                binding.inputRoot.isVisible = true
                val sendMessageEditText = binding.sendMessageEditText
                val sendMessageSendButton = binding.sendMessageSendButton
                val sendMessageChooseActionButton = binding.sendMessageChooseActionButton
                val addAttachmentsButton = binding.addAttachmentsButton
                sendMessageEditText.isEnabled = true
                // The attach and action buttons hide only when their sub-states are Gone/GONE. The
                // send button's visibility is never changed here, only whether it is enabled.
                addAttachmentsButton.isVisible = state.startButtonState != StartButtonState.Gone
                sendMessageChooseActionButton.isVisible = state.actionButton != ActionButtonState.GONE
                sendMessageChooseActionButton.isEnabled = true
                sendMessageSendButton.isEnabled = true
                addAttachmentsButton.isEnabled = true
            }

            is DisabledInputState -> {
                binding.chatInputPremiumRequiredContainer.isVisible = false
                binding.inputRoot.isVisible = true
                val sendMessageEditText = binding.sendMessageEditText
                val sendMessageSendButton = binding.sendMessageSendButton
                val sendMessageChooseActionButton = binding.sendMessageChooseActionButton
                val addAttachmentsButton = binding.addAttachmentsButton
                // The disabled state keeps the input row visible but hides the attach and action
                // buttons and disables every control in it.
                sendMessageEditText.isEnabled = false
                addAttachmentsButton.isVisible = false
                sendMessageChooseActionButton.isVisible = false
                sendMessageChooseActionButton.isEnabled = false
                sendMessageSendButton.isEnabled = false
                addAttachmentsButton.isEnabled = false
            }

            is IAmBlocked -> {
                binding.chatInputPremiumRequiredContainer.isVisible = false
                binding.inputRoot.isVisible = false
                // IAmBlocked hides the input row and shows the caption frame, with the state's
                // hint in captionLabel.
                binding.captionFrame.isVisible = true
                val hintView = binding.captionLabel
                hintView.text = state.hint
            }

            is UserIsBlocked -> {
                binding.chatInputPremiumRequiredContainer.isVisible = false
                binding.inputRoot.isVisible = false
                // UserIsBlocked shows the hint frame with the hint in counterText, and the unblock
                // indicator is visible while state.loading is true.
                binding.hintFrame.isVisible = true
                val hintView = binding.counterText
                hintView.text = state.hint
                val unblockIndicator = binding.sendMessageUnblockIndicator
                unblockIndicator.isVisible = state.loading
            }

            is ChatInputLoading -> {
                binding.chatInputPremiumRequiredContainer.isVisible = false
                binding.inputRoot.isVisible = false
                // Loading shows only the bottom layout in place of the input row.
                binding.bottomLayout.isVisible = true
            }

            is EditTextMessage -> {
                binding.chatInputPremiumRequiredContainer.isVisible = false
                binding.inputRoot.isVisible = false
                binding.inputFrame.isVisible = true
                // Compose content is replaced on each call with the current state.
                //PENDING binding.composeToolbar.setContent {
                //PENDING     InputToolbarContent(state, viewModel, this@ChatInputView)
                //PENDING }
            }
        }
    }

    /**
     * Usually reached after onInterceptTouchEvent claims a down event inside hitRect, or when no
     * child consumed the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val enabledInputState: EnabledInputState
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A second down during a recording is handed to the default handling.
                if (recording) return super.onTouchEvent(event)

                val state = chatInputState
                if (state !is EnabledInputState) return super.onTouchEvent(event)
                enabledInputState = state

                // Recording starts only in microphone mode or when the inner record button is
                // visible; any other press falls through.
                if (!(enabledInputState.inputButtonState == InputButtonState.MICROPHONE ||
                            enabledInputState.innerRecordAudioButtonVisibility)
                ) return super.onTouchEvent(event)

                updateHitRect()
                val touchX = event.x.toInt()
                val touchY = event.y.toInt()

                // Without record permission the press only launches a permission check.
                // recordingState stays false, and returning false for ACTION_DOWN means the rest
                // of the gesture is not delivered here.
                if (hitRect.contains(touchX, touchY)) {
                    var recordingState = false
                    viewModel?.recordAudioViewModel?.let { recordAudio ->
                        if (!recordAudio.hasRecordPermission.value) {
                            recordAudio.viewModelScope.launch {
                                recordAudio.checkHasRecordAudioPermission()
                            }
                        } else {
                            // A random unsigned number names the .aac file in the app cache
                            // directory, so a new take does not overwrite an earlier file of the
                            // same name.
                            val file = File(recordAudio.context.cacheDir, "${Random.nextULong()}.aac")

                            // MediaRecorder requires this order: source, then output format and
                            // file, then encoder and its settings, then prepare. The settings give
                            // mono AAC in an ADTS stream at 160 kbps and 44.1 kHz.
                            val newRecorder = MediaRecorder()
                            newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                            newRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                            newRecorder.setOutputFile(file)
                            newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            newRecorder.setAudioEncodingBitRate(160000)
                            newRecorder.setAudioSamplingRate(44100)
                            newRecorder.setAudioChannels(1)
                            // If prepare throws IOException, the error is reported unless it is a
                            // cancellation, the recorder is released and null is returned, so no
                            // recording starts.
                            val recorder: MediaRecorder? = try {
                                newRecorder.prepare()
                                newRecorder
                            } catch (e: IOException) {
                                if ((e as Throwable) !is CancellationException) {
                                    ErrorReporter.w(e)
                                }
                                newRecorder.release()
                                null
                            }

                            // The recorder, file and start time are stored on the record-audio
                            // model, which the release branch uses to stop the recorder and
                            // measure the take.
                            if (recorder != null) {
                                recordAudio.mediaRecorder = recorder
                                recordAudio.recordingFile = file
                                recorder.start()
                                recordAudio.recordingStartTime = System.currentTimeMillis()
                                //PENDING recordAudio.recordingStartedStatsInteractor.analytics.track(
                                //PENDING     AnalyticsEvent("recording_button_pressed")
                                //PENDING )
                                recordAudio.elapsedTimeText.value = "00:00"
                                // Ticks once a second until cancelled on release. Elapsed time is
                                // recomputed from the start time each tick; for example 75,400 ms
                                // gives 75 s, shown as "01:15". Minutes are not capped, so 6,000 s
                                // shows "100:00".
                                recordAudio.recordingJob = recordAudio.viewModelScope.launch {
                                    while (true) {
                                        delay(1000)
                                        val elapsedTime = System.currentTimeMillis() - recordAudio.recordingStartTime
                                        val minutes = (elapsedTime / 1000) / 60
                                        val seconds = (elapsedTime / 1000) % 60
                                        val minutesString = minutes.toString().padStart(2, '0')
                                        val secondsString = seconds.toString().padStart(2, '0')
                                        recordAudio.elapsedTimeText.value = "$minutesString:$secondsString"
                                    }
                                }
                                recordingState = true
                            }
                        }
                    }
                    // Returning the flag consumes the gesture only when the recorder actually
                    // started.
                    setRecording(recordingState)

                    return recording
                }

                return super.onTouchEvent(event)
            }
            // While recording, a move into the left half cancels the take. Otherwise the send
            // button follows the finger: with width 1080, x at 900 and a 120 px button, marginEnd
            // becomes 180 - 60 = 120, which centres the button under the finger.
            MotionEvent.ACTION_MOVE -> {
                if (recording) {
                    val touchX = event.x.toInt()
                    val middleX = width / 2
                    if (touchX < middleX) {
                        // Clearing the flag here means the ACTION_UP that follows falls through to
                        // the default handling instead of stopping the recorder a second time.
                        viewModel?.recordAudioViewModel?.cancelRecording(true)
                        setRecording(false)
                    } else {
                        val currentXPosition = event.x.toInt()
                        val newMarginEnd = width - currentXPosition
                        val sendMarginEnd = newMarginEnd - (binding.sendMessageSendButton.width / 2)

                        val sendButton = binding.sendMessageSendButton
                        val params = sendButton.layoutParams as ConstraintLayout.LayoutParams
                        params.marginEnd = sendMarginEnd
                        sendButton.layoutParams = params
                    }

                    return true
                }

                return super.onTouchEvent(event)
            }
            // ACTION_CANCEL takes the same path as release, so a take of a second or more is still
            // kept when the gesture is cancelled.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (recording) {
                    viewModel?.recordAudioViewModel?.apply {
                        elapsedTimeText.value = "00:00"
                        recordingJob?.cancel()
                        recordingJob = null
                        // The tick job is cancelled and the text reset before stopping the
                        // recorder, so no late tick overwrites "00:00".
                        val resultFile = stopRecording()

                        val diff = System.currentTimeMillis() - recordingStartTime
                        // Takes under 1000 ms, for example 800 ms, show a notice and the file is
                        // deleted instead of being passed on.
                        if (diff < 1000) {
                            toastManager.showNoticeCode(R.string.chat_record_audio_too_short)
                            //PENDING recordingCanceledStatsInteractor.analytics.track(AnalyticsEvent("recording_canceled"))
                            resultFile?.apply {
                                try {
                                    delete()
                                } catch (e: IOException) {
                                    if ((e as Throwable) !is CancellationException) {
                                        ErrorReporter.w(e)
                                    }
                                }
                            }
                        } else {
                            // A missing file is reported, and checkSound runs only when the file
                            // exists.
                            requireOrReport(resultFile != null) {
                                "Recorded audio file is missing"
                            }
                            resultFile?.apply {
                                viewModelScope.launch {
                                    checkSound(resultFile)
                                }
                            }
                        }
                    }
                    // Plays the exit animation and restores the taps disabled during recording.
                    setRecording(false)

                    return true
                }

                return super.onTouchEvent(event)
            }
            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * While recording, every event is intercepted so children never see the drag. Otherwise only
     * an ACTION_DOWN inside hitRect, in the enabled microphone state, is taken from the children
     * so that onTouchEvent can start recording.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val enabledInputState: EnabledInputState
        if (recording) return true

        val state = chatInputState
        if (state !is EnabledInputState) return super.onInterceptTouchEvent(event)
        enabledInputState = state

        if (!(enabledInputState.inputButtonState == InputButtonState.MICROPHONE ||
                    enabledInputState.innerRecordAudioButtonVisibility)
        ) return super.onInterceptTouchEvent(event)

        updateHitRect()
        if (chatInputState is EnabledInputState && event.action == MotionEvent.ACTION_DOWN) {
            val touchX = event.x.toInt()
            val touchY = event.y.toInt()
            if (hitRect.contains(touchX, touchY)) {
                return true
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    companion object {
        const val IDLE_VALUE = 0
    }
}
