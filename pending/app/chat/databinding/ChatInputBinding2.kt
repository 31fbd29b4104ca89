/*
 * Binds the chat input bar's views to a ChatScreenViewModel through Android data binding, with the
 * copyButton and shareButton layouts handled as child bindings. Setters and StateFlow listeners OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * the flags and updates only the views whose bits are set. The view model's inputStateFlow picks
 * the gift icon, the badge visibility and the send button's look, and the recorder's
 * elapsedTimeState fills the recording time text. Five click listeners go through handleCallback
 * to view model calls, and each does nothing while viewModel is null.
 */
package app.chat.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import app.analytics.AvatarScreenUtils
import app.chat2.BlockState
import app.chat2.ChatScreenViewModel
import app.chat2.EnabledInputState
import app.chat2.RecordAudioViewModel
import app.startup.ServiceProvider
import app.callback.ClickHandler
import com.cytero.rolechat.R
import com.cytero.widgets.KeyboardFixEditText
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.view.View.OnClickListener as ClickListener

/**
 * Maps the bindings array filled by mapBindings onto the superclass fields, and each index must
 * match the slot given in sIncludes or sViewsWithIds. For example, index 17 is the copy button
 * include and index 20 is the view with id addAttachmentsButton.
 */
class ChatInputBinding2 private constructor(
    bindingComponent: ServiceProvider,
    views: Array<View>,
    bindings: Array<Any?>
) : ChatInputBinding(
    bindingComponent,
    views[0],
    bindings[20] as ImageView,
    bindings[19] as ComposeView,
    bindings[17] as ChatInputBaseBinding,
    bindings[0] as ConstraintLayout,
    bindings[6] as ConstraintLayout,
    bindings[7] as KeyboardFixEditText,
    bindings[26] as ComposeView,
    bindings[27] as ImageView,
    bindings[14] as ConstraintLayout,
    bindings[15] as TextView,
    bindings[16] as TextView,
    bindings[10] as ConstraintLayout,
    bindings[9] as ImageView,
    bindings[18] as ChatInputShareBaseBinding,
    bindings[24] as View,
    bindings[25] as ImageView,
    bindings[3] as ImageView,
    bindings[1] as KeyboardFixEditText,
    bindings[21] as ConstraintLayout,
    bindings[11] as FrameLayout,
    bindings[31] as TextView,
    bindings[5] as ImageView,
    bindings[22] as LinearLayout,
    bindings[23] as LinearLayout,
    bindings[8] as ConstraintLayout,
    bindings[4] as ImageView,
    bindings[34] as FrameLayout,
    bindings[13] as TextView,
    bindings[12] as FrameLayout,
    bindings[33] as TextView
),
    ClickHandler {

    /**
     * Sizes the binding array at 36 slots, indices 0 to 35, so it must cover the highest index
     * used in sViewsWithIds, which is 35.
     */
    constructor(bindingComponent: ServiceProvider, views: Array<View>) :
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 36, sIncludes, sViewsWithIds))

    /**
     * Bit set of pending changes: 0x1 copy button binding, 0x2 share button binding, 0x4
     * inputStateFlow, 0x8 elapsedTimeState, 0x10 viewModel and 0x20 full rebind. It starts at -1,
     * with all bits set, and is replaced by 0x20 when init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    // bindable
    @JvmField
    val recordingTimeText: TextView

    // Listener Stub Implementations
    @JvmField
    val mCallback8: ClickListener
    @JvmField
    val mCallback6: ClickListener
    @JvmField
    val mCallback9: ClickListener
    @JvmField
    val mCallback7: ClickListener
    @JvmField
    val mCallback5: ClickListener

    init {
        // Registers the included copy button binding as a child so its rebind requests go through
        // this binding; the share button is registered the same way below.
        setContainedBinding(this.copyButton)
        // Clears the tags that mapBindings used to find the bound views, which leaves each view's
        // tag slot free.
        this.chatInputRoot.setTag(null)
        this.inputLayout.setTag(null)
        this.messageEditText.setTag(null)
        this.actionsLayout.setTag(null)
        this.replyButtonText.setTag(null)
        this.hintText.setTag(null)
        this.replyLayout.setTag(null)
        this.reportButton.setTag(null)
        setContainedBinding(this.shareButton)
        // recordingTimeText sits at binding index 2 and is not a superclass field, so it is read
        // from the array here before its tag is cleared.
        recordingTimeText = bindings[2] as TextView
        recordingTimeText.setTag(null)
        this.giftButton.setTag(null)
        this.editMessageEditText.setTag(null)
        this.sendButtonContainer.setTag(null)
        this.badgeImage.setTag(null)
        this.attachmentsLayout.setTag(null)
        this.sendButton.setTag(null)
        this.unblockButton.setTag(null)
        this.unblockContainer.setTag(null)
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(views)
        // listeners
        mCallback8 = ClickListener { handleCallback(4) }
        mCallback6 = ClickListener { handleCallback(2) }
        mCallback9 = ClickListener { handleCallback(5) }
        mCallback7 = ClickListener { handleCallback(3) }
        mCallback5 = ClickListener { handleCallback(1) }
        // Runs last so that all five listeners exist before the first executeBindings pass
        // attaches them.
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has pending work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (copyButton.hasPendingBindings()) {
            return true
        }
        if (shareButton.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites the flags with 0x20 rather than ORing it in. Every mask in executeBindings
     * includes 0x20, so the next pass reapplies all views; both included bindings are invalidated
     * as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        copyButton.invalidateAll()
        shareButton.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the same owner to both included bindings so their observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        copyButton.setLifecycleOwner(lifecycleOwner)
        shareButton.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches a change from listener slot localFieldId; slots 2 and 3 are the StateFlow
     * registrations made in executeBindings. Returning true marks the binding dirty and has the
     * library request a rebind, while unknown slots return false and are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeOpenChat(`object` as ChatInputBaseBinding, fieldId)
            }

            1 -> {
                return onChangeModel(`object` as ChatInputShareBaseBinding, fieldId)
            }

            2 -> {
                return onChangeModelButtonState((`object` as StateFlow<BlockState>), fieldId)
            }

            3 -> {
                return onChangeModelAudioProgressState((`object` as StateFlow<String>), fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, which stands for the whole object, sets the dirty bit, and any other field
     * id is reported as not handled. The next three handlers follow the same pattern with bits
     * 0x2, 0x4 and 0x8.
     */
    private fun onChangeOpenChat(OpenChat: ChatInputBaseBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeModel(Model: ChatInputShareBaseBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeModelButtonState(ModelButtonState: StateFlow<BlockState>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeModelAudioProgressState(ModelAudioProgressState: StateFlow<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Stores the model before setting bit 0x10 so the next executeBindings pass reads the new
     * value. It then notifies observers of property id 3.
     */
    override fun setViewModel(viewModel: ChatScreenViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Copies mDirtyFlags and resets it under the lock, so changes that arrive during this pass set
     * fresh bits and cause another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var contentValue: String? = null
        var maxLinesCounted = 0
        var modelButtonStateState: BlockState? = null
        // 0x3c groups the bits that need values from the view model: 0x10 and 0x20 always, plus
        // 0x4 for the input state and 0x8 for the recording time. For example, a new
        // inputStateFlow value sets only 0x4, so only the 0x34 branch runs and the recorder flow
        // is not read.
        if ((dirtyFlags and 0x3cL) != 0L) {
            if ((dirtyFlags and 0x30L) != 0L) {
                if (viewModel != null) {
                    // maxLinesCounted is 4 when there is a view model and stays 0 without one, and
                    // both edit texts receive that value.
                    maxLinesCounted = 4
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                var modelButtonState: StateFlow<BlockState>? = null
                if (viewModel != null) {
                    modelButtonState = viewModel.inputStateFlow
                }
                // Moves listener slot 2 onto the current flow and drops any previous registration,
                // so later emissions call onFieldChange(2) and set bit 0x4. A null flow leaves the
                // slot unregistered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelButtonState)

                if (modelButtonState != null) {
                    modelButtonStateState = modelButtonState.value
                }
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                var model: RecordAudioViewModel? = null
                if (viewModel != null) {
                    // The recorder flow is reached through the view model, so a new view model
                    // (0x10) also moves slot 3 onto the new recorder's flow.
                    model = viewModel.recordAudioViewModel
                }
                var modelAudioProgressState: StateFlow<String>? = null
                if (model != null) {
                    modelAudioProgressState = model.elapsedTimeState
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelAudioProgressState)

                if (modelAudioProgressState != null) {
                    contentValue = modelAudioProgressState.value
                }
            }
        }
        // Only a new view model or a full rebind touches these views; flow updates skip them.
        if ((dirtyFlags and 0x30L) != 0L) {
            copyButton.setViewModel(viewModel)
            this.messageEditText.setMaxLines(maxLinesCounted)
            shareButton.setViewModel(viewModel)
            this.editMessageEditText.setMaxLines(maxLinesCounted)
        }
        // Listeners are attached only on a full rebind (bit 0x20), because they never change.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.replyButtonText.setOnClickListener(mCallback9)
            this.replyLayout.setOnClickListener(mCallback7)
            this.reportButton.setOnClickListener(mCallback6)
            this.giftButton.setOnClickListener(mCallback5)
            this.unblockButton.setOnClickListener(mCallback8)
        }
        // A null state, or any state that is not an EnabledInputState, falls back to the send look
        // and hides the badge. For an EnabledInputState, the gift icon is set only when
        // innerButton's ordinal is 0, and other ordinals leave the current image.
        if ((dirtyFlags and 0x34L) != 0L) {
            if (modelButtonStateState is EnabledInputState) {
                if (modelButtonStateState.innerButton.ordinal == 0) {
                    this.giftButton.setImageResource(R.drawable.ic_chat_gift)
                }
            }
            this.badgeImage.visibility = if (modelButtonStateState is EnabledInputState && modelButtonStateState.badgeVisible) View.VISIBLE else View.GONE
            if (modelButtonStateState is EnabledInputState) {
                // Ordinal 0 gives the send look, 1 the microphone and 2 the call icon, both on a
                // circle background. Any other ordinal leaves the button as it was.
                when (modelButtonStateState.actionButton.ordinal) {
                    0 -> {
                        this.sendButton.setImageResource(R.drawable.ic_input_send)
                        this.sendButton.setBackgroundResource(R.drawable.bg_input_send)
                    }
                    1 -> {
                        this.sendButton.setImageResource(R.drawable.ic_input_micro)
                        this.sendButton.setBackgroundResource(R.drawable.bg_circle_action)
                    }
                    2 -> {
                        this.sendButton.setImageResource(R.drawable.ic_input_call)
                        this.sendButton.setBackgroundResource(R.drawable.bg_circle_action)
                    }
                    else -> {}
                }
            }
            else {
                this.sendButton.setImageResource(R.drawable.ic_input_send)
                this.sendButton.setBackgroundResource(R.drawable.bg_input_send)
            }
        }
        // contentValue is null when there is no view model or recorder, and it is passed on
        // unchanged.
        if ((dirtyFlags and 0x38L) != 0L) {
            AvatarScreenUtils.setTextIfChanged(recordingTimeText, contentValue)
        }
        // The included bindings run after this pass so they see the view model set above.
        executeBindingsOn(copyButton)
        executeBindingsOn(shareButton)
    }

    /**
     * Routes the ClickHandler callback into the same handleCallback ids used by the local
     * listeners, so both paths run the same actions.
     */
    override fun onClick(sourceId: Int, view: View?) = handleCallback(sourceId)

    /**
     * Each branch reads this.viewModel at click time and does nothing if it is null. Suspend work
     * runs in the scope of the view model concerned.
     */
    fun handleCallback(sourceViewId: Int) {
        when (sourceViewId) {
            1 -> {
                // viewModel
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val modelButtonState = viewModel.inputStateFlow.value
                    // Repeats the condition used for the gift icon, so a click calls
                    // loadGiftOpened only while innerButton's ordinal is 0.
                    if (modelButtonState is EnabledInputState && modelButtonState.innerButton?.ordinal == 0) {
                        viewModel.scope.launch {
                            viewModel.loadGiftOpened()
                        }
                    }
                }
            }
            2 -> {
                // viewModel
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val sharingViewModel = viewModel.sharingViewModel
                    // Launches in the sharing view model's own scope, not the chat view model's.
                    sharingViewModel.scope.launch {
                        sharingViewModel.reportAndClear()
                    }
                }
            }
            // Ids 3 and 5, the reply layout and the reply text, both call onReplyButtonClicked.
            3 -> {
                // viewModel
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onReplyButtonClicked()
                }
            }
            4 -> {
                // viewModel
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.scope.launch {
                        viewModel.checkAndUnblock()
                    }
                }
            }
            5 -> {
                // viewModel
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onReplyButtonClicked()
                }
            }
        }
    }

    companion object {
        /**
         * 36 matches the binding array size given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(36)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Places the two included layouts inside the view at index 8 and stores their bindings
            // at indices 17 and 18, the slots the constructor reads as copyButton and shareButton.
            sIncludes.setIncludes(
                8,
                arrayOf("chat_input_copy_button", "chat_input_share_button"),
                intArrayOf(17, 18),
                intArrayOf(R.layout.chat_input_copy_button, R.layout.chat_input_share_button)
            )
            // Maps view ids to binding indices 19 to 35, so these views are found by id rather
            // than by a binding tag.
            sViewsWithIds.put(R.id.chatGiftTooltip, 19)
            sViewsWithIds.put(R.id.addAttachmentsButton, 20)
            sViewsWithIds.put(R.id.sendMessageEditTextContainer, 21)
            sViewsWithIds.put(R.id.sendMessageRecordingHintText, 22)
            sViewsWithIds.put(R.id.sendMessageRecordingTimeText, 23)
            sViewsWithIds.put(R.id.sendMessageActiveMicrophoneBackground, 24)
            sViewsWithIds.put(R.id.sendMessageActiveMicrophoneImage, 25)
            sViewsWithIds.put(R.id.chatInputEditMessageReference, 26)
            sViewsWithIds.put(R.id.chatInputEditMessageSaveButton, 27)
            sViewsWithIds.put(R.id.chatInputGoProButton, 28)
            sViewsWithIds.put(R.id.chatInputHint, 29)
            sViewsWithIds.put(R.id.sendMessageIAmBlockedIcon, 30)
            sViewsWithIds.put(R.id.sendMessageIAmBlockedText, 31)
            sViewsWithIds.put(R.id.sendMessageUserIsBlockedIcon, 32)
            sViewsWithIds.put(R.id.sendMessageUserIsBlockedText, 33)
            sViewsWithIds.put(R.id.sendMessageUnblockIndicator, 34)
            sViewsWithIds.put(R.id.chatInputMessageLimitExplanation, 35)
        }
    }
}
