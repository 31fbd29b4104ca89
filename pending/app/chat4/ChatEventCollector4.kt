package app.chat4

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.analytics.ChatScreen
import app.behavior.BehaviorSettingsSheetFragment
import app.botprofile.BotProfileSheetFragment
import app.botuser.BotUserSheetFragment
import app.callsummary.CallSummarySheetFragment
import chat.CollapsedState
import app.chat.CoordinatorEvent
import app.chat.DialogButtons
import chat.DialogState
import chat.ExpandedState
import app.chatinfo.ChatInfoSheetFragment
import app.common.GoalSheetFactory
import app.dialogs.MessageDialogBuilder
import app.friends.FriendSheetFragment
import app.members.MembersSheetFragment
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of two flows, chosen by kind: 0 treats each value as DialogState, anything else as
 * CoordinatorEvent; a value of the other type throws ClassCastException.
 */
class ChatEventCollector4(
    val owner: ChatFragment,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleState(value as DialogState)
            else -> {
                when (value as CoordinatorEvent) {
                    CoordinatorEvent.ScrollToBottom -> {
                        with(owner.requireBinding()) {
                            // Position 0 is treated as the bottom of the conversation.
                            messagesList.recyclerView.scrollToPosition(0)
                        }
                    }
                    CoordinatorEvent.ShowComposerAttachmentsPopup -> {
                        val f = owner
                        with(f.requireBinding()) {
                            // The popup gets the fragment's own callbacks and reads its state from
                            // the view model when shown.
                            chatInputView.showAttachmentsPopup(
                                f::showAttachmentsPopupCallback,
                                f::hideAttachmentsPopupCallback,
                                f.getLayoutInflater(),
                                f.viewModel.attachmentsPopupState
                            )
                        }
                    }
                }
            }
        }
    }

    suspend fun handleState(state: DialogState) {
        val f = owner
        // Whatever dialog the previous state opened is dismissed first, so only one menuDialog is
        // ever tracked.
        f.menuDialog?.dismiss()
        f.menuDialog = null

        val coordinatorView = f.requireBinding().chatCoordinatorView
        when (state) {
            is CollapsedState -> coordinatorView.collapse()
            is ExpandedState -> coordinatorView.expand(state.payload)
            else -> Unit
        }

        // A collapse may carry a dialog that is shown once the coordinator has collapsed
        val closing = state as? CollapsedState ?: return
        // A collapse without a pending dialog only collapses the coordinator.
        val initialMessage = closing.pendingDialog ?: return
        // Each request type maps to one sheet. Its fields go into Bundle arguments, so the sheet
        // can still read them after the fragment is recreated.
        val dialog: DialogFragment = when (initialMessage) {
            is SendMessageErrorRequest -> {
                val builder = MessageDialogBuilder(17)
                builder.title = f.getString(R.string.chat_send_message_error_dialog_title)
                // The first action only dismisses the tracked dialog. The second retries with the
                // same failed request.
                builder.setButtons(
                    DialogButtons.DEFAULT,
                    { f.menuDialog?.dismiss() },
                    { f.viewModel.retrySendMessage(initialMessage) }
                )
                builder.build()
            }
            is BotUserRequest -> {
                // The group flag comes from the view model here, while BotProfileRequest carries
                // its own.
                val isGroupChat = f.viewModel.isGroupChat
                BotUserSheetFragment().apply {
                    arguments = bundleOf(
                        "chat_id_arg" to initialMessage.chatId,
                        "bot_user_id_arg" to initialMessage.botUserId,
                        "is_group_chat_arg" to isGroupChat
                    )
                }
            }
            is BotProfileRequest -> {
                BotProfileSheetFragment().apply {
                    arguments = bundleOf(
                        "chat_id_arg" to initialMessage.chatId,
                        "bot_profile_id_arg" to initialMessage.botProfileId,
                        "is_group_chat_arg" to initialMessage.isGroupChat,
                        "bot_name_arg" to initialMessage.botName,
                        "goal_arg" to initialMessage.goal,
                        "goal_progress_arg" to initialMessage.goalProgress,
                        "goal_hint_arg" to initialMessage.goalHint,
                        "screen_source_arg" to initialMessage.screenSource,
                        "next_goal_at_arg" to initialMessage.nextGoalAt,
                        "initial_tab_arg" to initialMessage.initialTab
                    )
                }
            }
            is ChatInfoRequest -> ChatInfoSheetFragment()
            is GoalSheetRequest -> GoalSheetFactory.create(
                initialMessage.botName,
                initialMessage.chatId,
                initialMessage.goalProgress,
                initialMessage.goalHint,
                initialMessage.goal,
                ChatScreen,
                initialMessage.nextGoalAt
            )
            is MembersRequest -> {
                MembersSheetFragment().apply {
                    arguments = bundleOf(
                        "members_arg" to initialMessage.members
                    )
                }
            }
            is SettingsUpdate -> {
                CallSummarySheetFragment().apply {
                    arguments = bundleOf(
                        "bot_name_arg" to initialMessage.currentUserFullName,
                        "bot_profile_id_arg" to initialMessage.currentUserId,
                        "call_duration_arg" to initialMessage.requestId
                    )
                }
            }
            is BehaviorSettingsRequest -> {
                BehaviorSettingsSheetFragment().apply {
                    arguments = bundleOf(
                        "settings_arg" to initialMessage.settings,
                        "bot_name_arg" to initialMessage.botName,
                        "chat_id_arg" to initialMessage.chatId,
                        "enabled_beh_tags_ids_arg" to initialMessage.enabledBehTagsIds.toLongArray()
                    )
                }
            }
            is FriendRequest -> {
                FriendSheetFragment().apply {
                    arguments = bundleOf(
                        "bot_avatar_arg" to initialMessage.botAvatar,
                        "bot_name_arg" to initialMessage.botName,
                        "friend_id_arg" to initialMessage.friendId,
                        "chat_id_arg" to initialMessage.chatId
                    )
                }
            }
        }
        // There is no tag. The dialog is stored afterwards so the next state change can dismiss
        // it.
        dialog.show(f.childFragmentManager, null)
        f.menuDialog = dialog
    }
}
