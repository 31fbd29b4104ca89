/*
 * Binds a chat header view model to a toolbar layout and sends clicks from its views back to that
 * view model. The public constructor maps 26 binding slots from the root views. Most slots go to
 * FriendMoodBaseBinding and two are kept here. The constructor also clears view tags and builds
 * eleven ClickListener objects, each with a distinct id that matches a branch of onClick. Two
 * StateFlows, the header state and a pending-reset flag, are tracked through dirty bits set by
 * onFieldChange. executeBindings takes and clears those bits, attaches the listeners only on a
 * full rebind and styles each view by the header state's subtype. onClick then dispatches by
 * listener id to view model callbacks, coroutines or navigation.
 */
package app.chat.databinding

import adapters.BindingAdapters
import analytics.AnalyticsEvent
import analytics.UserIdFormatter
import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.callback.ClickHandler
import com.cytero.rolechat.R
import com.cytero.rolechat.common.moods.FriendImageView
import groupchat.GroupChatLoaded
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.callback.ClickListener
import app.chat4.GroupChatMembers
import org.json.JSONArray
import app.startup.ServiceProvider
import toolbar.ChatHeaderState
import app.screen.DefaultChatHeaderState
import app.screen.PublicChatHeaderState
import toolbar.SelectionChatHeaderState
import ui.viewDimenToPixels

/**
 * Base-class views are chosen by fixed index from the mapped bindings array, so each index must
 * match the slot the layout mapping assigns to that view. The class also implements ClickHandler
 * so that its onClick can receive the listener ids.
 */
@SuppressLint("RestrictedApi")
public class ChatToolbarBinding private constructor(
    disposableContainer: ServiceProvider?,
    root: Array<View>,
    bindings: Array<Any?>,
) : FriendMoodBaseBinding(
        disposableContainer,
        root[0],
        bindings[3] as ImageButton?,
        bindings[15] as ImageView?,
        bindings[1] as Barrier?,
        bindings[23] as TextView?,
        bindings[20] as ImageView?,
        bindings[22] as View?,
        bindings[21] as ConstraintLayout?,
        bindings[6] as TextView?,
        bindings[13] as ImageView?,
        bindings[12] as ImageView?,
        bindings[11] as ImageView?,
        bindings[17] as FrameLayout?,
        bindings[10] as ImageView?,
        bindings[9] as ImageView?,
        bindings[14] as ImageView?,
        bindings[7] as ComposeView?,
        bindings[8] as TextView?,
        bindings[5] as Space?,
        bindings[4] as Space?,
        bindings[16] as FriendImageView?,
        bindings[2] as View?,
        bindings[0] as Barrier?,
    ),
    ClickHandler {
    /**
     * Builds the bindings array with ViewDataBinding.mapBindings over 26 slots, passing
     * sViewsWithIds for the extra id-mapped views, and then delegates to the private constructor.
     */
    public constructor(disposableContainer: ServiceProvider?, root: Array<View>) : this(
        disposableContainer,
        root,
        ViewDataBinding.mapBindings(disposableContainer, root, 26, null, sViewsWithIds),
    )

    /**
     * Bit set of pending work: 0x1 means the header state changed, 0x2 means the pending-reset
     * flag changed and 0x8 means a full rebind, which includes attaching listeners. Every access
     * here is made inside synchronized(this).
     */
    public var dirtyFlags: Long

    /**
     * Each listener field pairs with one onClick id: toolbar 1, close 2, mention 3, search 4,
     * addFriend 5, mute 6, mood 7, clear 8, info 9, invoke 10 and selection 11. The view each
     * listener is attached to is set in executeBindings, not by its name.
     */
    public val closeClickListener: ClickListener

    public val moodClickListener: ClickListener

    public val muteClickListener: ClickListener

    public val searchClickListener: ClickListener

    public val mentionClickListener: ClickListener

    public val toolbarClickListener: ClickListener

    public val selectionClickListener: ClickListener

    public val infoClickListener: ClickListener

    public val clearClickListener: ClickListener

    public val addFriendClickListener: ClickListener

    public val invokeClickListener: ClickListener

    /**
     * This view is taken from slot 19, and unreadCountView from slot 18, inside init rather than
     * through the base class. Both are force-unwrapped there, so those slots must hold views.
     */
    public val backgroundView: View?

    public val unreadCountView: TextView?

    init {
        // All bits start set, so hasPendingBindings reports true until invalidateAll below
        // replaces the flags with 0x8.
        this.dirtyFlags = -0x1L
        // Each bound view's tag is cleared here, and then setRootTag tags the root views with this
        // binding.
        this.backButton.setTag(null)
        this.moodIcon.setTag(null)
        this.topBarrier.setTag(null)
        this.nameText.setTag(null)
        this.avatarImage.setTag(null)
        this.divider.setTag(null)
        this.contentLayout.setTag(null)
        this.statusText.setTag(null)
        this.emojiIcon.setTag(null)
        this.sendIcon.setTag(null)
        this.micIcon.setTag(null)
        this.moodFrame.setTag(null)
        this.likeIcon.setTag(null)
        this.shareIcon.setTag(null)
        this.closeIcon.setTag(null)
        this.toolbarComposeView.setTag(null)
        this.subtitleText.setTag(null)
        this.leftSpacer.setTag(null)
        this.rightSpacer.setTag(null)
        this.friendImage.setTag(null)
        this.unreadCountView = bindings[18] as TextView?
        this.unreadCountView!!.setTag(null)
        this.backgroundView = bindings[19] as View?
        this.backgroundView!!.setTag(null)
        this.bottomDivider.setTag(null)
        this.rootContainer.setTag(null)
        setRootTag(root)
        // listeners
        this.selectionClickListener = ClickListener(11, 2, this)
        this.infoClickListener = ClickListener(9, 2, this)
        this.moodClickListener = ClickListener(7, 2, this)
        this.addFriendClickListener = ClickListener(5, 2, this)
        this.closeClickListener = ClickListener(2, 2, this)
        this.invokeClickListener = ClickListener(10, 2, this)
        this.clearClickListener = ClickListener(8, 2, this)
        this.muteClickListener = ClickListener(6, 2, this)
        this.searchClickListener = ClickListener(4, 2, this)
        this.mentionClickListener = ClickListener(3, 2, this)
        this.toolbarClickListener = ClickListener(1, 2, this)
        // Requests the first rebind with 0x8, so the first executeBindings attaches the listeners
        // and registers both flows.
        invalidateAll()
    }

    /**
     * Returns true while any bit remains set, that is, until executeBindings takes and clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x8, which lies inside both the 0xd and 0xe masks and also triggers
     * listener attachment.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 carries headerState and slot 1 carries pendingResetState. Any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHeaderState(`object` as StateFlow<ChatHeaderState>, fieldId)
            }

            1 -> {
                return onChangeViewModelPendingState(`object` as StateFlow<Boolean>, fieldId)
            }

            else -> return false
        }
    }

    /**
     * Only fieldId 0 marks a change. It ORs in 0x1 so that only the header branch reruns.
     */
    private fun onChangeViewModelHeaderState(
        viewModelHeaderState: StateFlow<ChatHeaderState>,
        fieldId: Int,
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks a change. It ORs in 0x2 so that only the three pending-flag views are
     * updated.
     */
    private fun onChangeViewModelPendingState(viewModelPendingState: StateFlow<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are taken and zeroed under one lock, so an emission during the bind sets a new bit
     * for a later pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // These defaults apply without a view model or flow: the pending flag is false and the
        // header state is null.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelPendingStateFlowValue = false
        var viewModelHeaderStateFlowValue: ChatHeaderState? = null
        val viewModel = this.viewModel
        // 0xd selects the header flow and 0xe the pending flow. For example, flags equal to 0x1
        // re-read only headerState and leave the pending views untouched.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                // read viewModel.headerState
                val viewModelHeaderState: StateFlow<ChatHeaderState>? = viewModel?.headerState
                // Registering on slot 0 routes header emissions back as localFieldId 0, and null
                // clears the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHeaderState)
                if (viewModelHeaderState != null) {
                    // read viewModel.headerState.getValue()
                    viewModelHeaderStateFlowValue = viewModelHeaderState.value
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                // read viewModel.pendingResetState
                val viewModelPendingState: StateFlow<Boolean>? = viewModel?.pendingResetState
                // Slot 1 carries pendingResetState emissions back as localFieldId 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPendingState)
                // The value stays null for a missing flow, and safeUnbox turns that null into
                // false.
                var pendingStateFlowValue: Boolean? = null
                if (viewModelPendingState != null) {
                    // read viewModel.pendingResetState.getValue()
                    pendingStateFlowValue = viewModelPendingState.value
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pendingResetState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPendingStateFlowValue = ViewDataBinding.safeUnbox(pendingStateFlowValue)
            }
        }
        // Listeners are attached only on a full rebind (bit 0x8). A flow change alone leaves them
        // as they were.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.backButton.setOnClickListener(this.closeClickListener)
            this.moodIcon.setOnClickListener(this.moodClickListener)
            this.nameText.setOnClickListener(this.selectionClickListener)
            this.divider.setOnClickListener(this.invokeClickListener)
            this.emojiIcon.setOnClickListener(this.addFriendClickListener)
            this.sendIcon.setOnClickListener(this.searchClickListener)
            this.micIcon.setOnClickListener(this.mentionClickListener)
            this.closeIcon.setOnClickListener(this.muteClickListener)
            this.friendImage.setOnClickListener(this.clearClickListener)
            this.backgroundView!!.setOnClickListener(this.infoClickListener)
            this.bottomDivider.setOnClickListener(this.toolbarClickListener)
        }
        // Any of bits 0x1, 0x4 or 0x8 binds the header state. Without a view model or flow
        // (no state yet), nothing below changes.
        if ((dirtyFlags and 0xdL) != 0L && viewModelHeaderStateFlowValue != null) {
            // the header bindings below need a state
            viewModelHeaderStateFlowValue!!

            // The back button gets the close icon only in selection mode. Any subtype other than
            // the three leaves it unchanged, as with every if-else chain below.
            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.backButton.setImageResource(R.drawable.ic_arrow_back)
            else if (viewModelHeaderStateFlowValue is PublicChatHeaderState) this.backButton.setImageResource(R.drawable.ic_arrow_back)
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState) this.backButton.setImageResource(R.drawable.ic_close)

            // For each optional icon, the default state's own flag chooses VISIBLE or GONE, and
            // the selection and public states hide it. For example, a DefaultChatHeaderState with
            // audioCallButtonVisibility false makes moodIcon GONE.
            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.moodIcon.visibility = if (viewModelHeaderStateFlowValue.audioCallButtonVisibility) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.moodIcon.visibility = View.GONE

            // The default state shows friendName, selection fills chat_toolbar_selected_pattern
            // with the count (3 selected gives the pattern with "3"), and public shows chatName.
            val resources = this.statusText.resources
            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.statusText.text = viewModelHeaderStateFlowValue.friendName
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState) this.statusText.text = resources.getString(R.string.chat_toolbar_selected_pattern, viewModelHeaderStateFlowValue.count.toString())
            else if (viewModelHeaderStateFlowValue is PublicChatHeaderState) this.statusText.text = viewModelHeaderStateFlowValue.chatName

            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.emojiIcon.visibility = if (viewModelHeaderStateFlowValue.galleryButtonVisibility) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.emojiIcon.visibility = View.GONE

            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.sendIcon.visibility = if (viewModelHeaderStateFlowValue.goalButtonVisible) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.sendIcon.visibility = View.GONE

            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.micIcon.visibility = if (viewModelHeaderStateFlowValue.groupChatEnabled) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.micIcon.visibility = View.GONE

            // Unlike the icons above, moodFrame is set for every subtype, and it is visible only
            // for public chats.
            this.moodFrame.visibility = if (viewModelHeaderStateFlowValue is PublicChatHeaderState) View.VISIBLE else View.GONE

            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.likeIcon.visibility = if (viewModelHeaderStateFlowValue.showDotsMenu) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.likeIcon.visibility = View.GONE

            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.shareIcon.visibility = if (viewModelHeaderStateFlowValue.onLine) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.shareIcon.visibility = View.GONE

            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) this.closeIcon.visibility = if (viewModelHeaderStateFlowValue.settingsButtonVisibility) View.VISIBLE else View.GONE
            else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState || viewModelHeaderStateFlowValue is PublicChatHeaderState) this.closeIcon.visibility = View.GONE

            val contextSubtitleText = this.subtitleText.context
            // The default state always sets the bot text but shows it only when botBadgeVisible is
            // set. Selection hides and empties the text. Public shows the members-count pattern,
            // so 5 members fills it with "5".
            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) {
                this.subtitleText.visibility = if (viewModelHeaderStateFlowValue.botBadgeVisible) View.VISIBLE else View.GONE
                this.subtitleText.text = contextSubtitleText.getString(R.string.common_is_bot)
            } else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState) {
                this.subtitleText.visibility = View.GONE
                this.subtitleText.text = ""
            } else if (viewModelHeaderStateFlowValue is PublicChatHeaderState) {
                this.subtitleText.visibility = View.VISIBLE
                this.subtitleText.text = contextSubtitleText.getString(R.string.group_chat_toolbar_subtitle, viewModelHeaderStateFlowValue.membersCount.toString())
            }

            // leftSpacer is always converted from 58 by viewDimenToPixels and then truncated by
            // toInt. Assigning layoutParams back is what makes the view pick up the new width.
            val leftSpacerLayoutParams = this.leftSpacer.layoutParams
            leftSpacerLayoutParams.width = viewDimenToPixels(this.leftSpacer, 58).toInt()
            this.leftSpacer.layoutParams = leftSpacerLayoutParams

            val rightSpacerLayoutParams = this.rightSpacer.layoutParams
            // rightSpacer uses 50 for public chats and 58 otherwise.
            rightSpacerLayoutParams.width = viewDimenToPixels(this.rightSpacer, if (viewModelHeaderStateFlowValue is PublicChatHeaderState) 50 else 58).toInt()
            this.rightSpacer.layoutParams = rightSpacerLayoutParams

            // The default state makes the image clickable and visible, turns the bot label off and
            // binds the friend's name and avatar. Selection makes it INVISIBLE, which keeps its
            // space unlike GONE, and not clickable. Public keeps it visible but not clickable,
            // bound with an empty name and the chat avatar.
            if (viewModelHeaderStateFlowValue is DefaultChatHeaderState) {
                this.friendImage.isClickable = true
                this.friendImage.visibility = View.VISIBLE
                this.friendImage.setBotLabelVisibility(false)
                this.friendImage.bindFriend(viewModelHeaderStateFlowValue.friendName, viewModelHeaderStateFlowValue.avatarUrl, false)
            } else if (viewModelHeaderStateFlowValue is SelectionChatHeaderState) {
                this.friendImage.isClickable = false
                this.friendImage.visibility = View.INVISIBLE
            } else if (viewModelHeaderStateFlowValue is PublicChatHeaderState) {
                this.friendImage.isClickable = false
                this.friendImage.visibility = View.VISIBLE
                this.friendImage.bindFriend("", viewModelHeaderStateFlowValue.avatarUrl, false)
            }

            // Public chats show membersCount minus one followed by "+", so 6 members gives "5+".
            // Every other subtype clears the text.
            this.unreadCountView!!.text = if (viewModelHeaderStateFlowValue is PublicChatHeaderState) (viewModelHeaderStateFlowValue.membersCount - 1).toString() + "+" else ""
        }

        // All three views follow the pending-reset flag. False is passed when no view model or
        // flow is present.
        if ((dirtyFlags and 0xeL) != 0L) {
            BindingAdapters.setVisible(this.avatarImage, androidxDatabindingViewDataBindingSafeUnboxViewModelPendingStateFlowValue)
            BindingAdapters.setVisible(this.contentLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelPendingStateFlowValue)
            BindingAdapters.setVisible(this.backgroundView, androidxDatabindingViewDataBindingSafeUnboxViewModelPendingStateFlowValue)
        }
    }

    /**
     * Dispatches on the id each ClickListener was given in init. Every branch does nothing when
     * viewModel is null.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Id 2 clears the pending-reset flag before calling goBack.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.mutablePendingResetState.value = false
                    viewModel.goBack.invoke()
                }
            }
            3 -> { // mention click
                val viewModel = this.viewModel
                // Runs onGroupChatButtonClicked in a coroutine on viewModel.scope and leaves the
                // pending-reset flag unchanged.
                if (viewModel != null) viewModel.scope.launch { viewModel.onGroupChatButtonClicked() }
            }
            4 -> { // search click
                val viewModel = this.viewModel
                if (viewModel != null) viewModel.openGoals.invoke()
            }
            5 -> { // add friends click
                val viewModel = this.viewModel
                if (viewModel != null) viewModel.scope.launch { viewModel.onAddFriendsButtonClicked() }
            }
            6 -> { // mute click
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Proceeds only when a chat is selected, chatInfo is present and it has
                    // enabledBehTagsIds. A missing selection or missing ids returns from onClick
                    // at once.
                    val selectedChat = viewModel.selectedFlow.value ?: return
                    val chatInfo = viewModel.chatInfo.value
                    if (chatInfo != null) {
                        val enabledBehIds = chatInfo.enabledBehTagsIds ?: return
                        viewModel.scope.launch { viewModel.onChatSettingsButtonClicked(selectedChat, enabledBehIds) }
                    }
                }
            }
            7 -> { // mood click
                val viewModel = this.viewModel
                if (viewModel != null) viewModel.startAudioCall.invoke()
            }
            // Id 10 only clears the pending-reset flag, and so does id 9 below.
            10 -> {
                val viewModel = this.viewModel
                if (viewModel != null) viewModel.mutablePendingResetState.value = false
            }
            // Id 8 clears the flag and then opens the profile.
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.mutablePendingResetState.value = false
                    viewModel.openProfile.invoke()
                }
            }
            9 -> {
                val viewModel = this.viewModel
                if (viewModel != null) viewModel.mutablePendingResetState.value = false
            }
            1 -> { // toolbar click
                val viewModel = this.viewModel
                // The flag is cleared first. A default state opens the chat menu in a coroutine
                // when showDotsMenu is set, and otherwise opens the profile. A public chat opens
                // the members list only once the group chat has loaded. Other states do nothing
                // further.
                if (viewModel != null) {
                    viewModel.mutablePendingResetState.value = false
                    val headerState = viewModel.headerState.value
                    if (headerState is DefaultChatHeaderState) {
                        if (headerState.showDotsMenu) {
                            viewModel.scope.launch { viewModel.openChatMenu() }
                            return
                        }
                        viewModel.openProfile.invoke()
                        return
                    }
                    if (headerState is PublicChatHeaderState) {
                        val groupChatState = viewModel.groupChat.state.value
                        if (groupChatState is GroupChatLoaded) {
                            // Member ids are formatted by UserIdFormatter, joined into one
                            // bracketed string and parsed by JSONArray, so the formatted ids must
                            // form valid JSON or the constructor throws.
                            val interlocutors = groupChatState.members.map { it.id }
                            val event = AnalyticsEvent(
                                "group_chat_members_list_opened",
                                mapOf("interlocutors" to JSONArray(interlocutors.joinToString(prefix = "[", postfix = "]", transform = UserIdFormatter))),
                            )
                            // The event is tracked before navigating to the members screen with
                            // the loaded member list.
                            viewModel.analytics.tracker.track(event)
                            viewModel.navigator.navigate(GroupChatMembers(groupChatState.members))
                        }
                    }
                }
            }
            11 -> { // selection click
                val viewModel = this.viewModel
                // Runs onNameClicked in a coroutine on viewModel.scope.
                if (viewModel != null) viewModel.scope.launch { viewModel.onNameClicked() }
            }
        }
    }

    /**
     * Static table shared by all instances. It maps two layout view ids to slots 24 and 25 for
     * mapBindings.
     */
    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = {
                val sViewsWithIds = SparseIntArray()
                sViewsWithIds.put(R.id.chatToolbarBalloonCloseIcon, 24)
                sViewsWithIds.put(R.id.chatToolbarBalloonText, 25)
                sViewsWithIds
            }.invoke()
        }
    }
}
