package app.chat4

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.model.screen.ChatScreen
import app.chatsettings.ChatSettingsFragment as BehaviorSettingsSheetFragment
import app.chat4.SettingsUpdate as BehaviorSettingsRequest
import chat.menu.ChatMenuFragment as BotProfileSheetFragment
import app.chat4.Menu as BotProfileRequest
import app.chat.actions.SendGiftSheet as BotUserSheetFragment
import app.chat4.SendGiftEvent as BotUserRequest
//PENDING import app.callsummary.CallSummarySheetFragment
import chat.Collapsed as CollapsedState
//PENDING import app.chat.CoordinatorEvent
//PENDING import app.chat.DialogButtons
import chat.DialogState
import chat.ExpandedState
//PENDING import app.chatinfo.ChatInfoSheetFragment
import app.common.GoalSheetFactory
//PENDING import app.dialogs.MessageDialogBuilder
//PENDING import app.friends.FriendSheetFragment
//PENDING import app.members.MembersSheetFragment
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
                //PENDING CoordinatorEvent exists nowhere (the dialog controller's events are chat.DialogEvent)
//PENDING                when (value as CoordinatorEvent) {
//PENDING                    CoordinatorEvent.ScrollToBottom -> {
//PENDING                        with(owner.requireBinding()) {
//PENDING                            // Position 0 is treated as the bottom of the conversation.
//PENDING                            messagesList.recyclerView.scrollToPosition(0)
//PENDING                        }
//PENDING                    }
//PENDING                    CoordinatorEvent.ShowComposerAttachmentsPopup -> {
//PENDING                        val f = owner
//PENDING                        with(f.requireBinding()) {
//PENDING                            // The popup gets the fragment's own callbacks and reads its state from
//PENDING                            // the view model when shown.
//PENDING                            chatInputView.showAttachmentsPopup(
//PENDING                                f::showAttachmentsPopupCallback,
//PENDING                                f::hideAttachmentsPopupCallback,
//PENDING                                f.getLayoutInflater(),
//PENDING                                f.viewModel.attachmentsPopupState
//PENDING                            )
//PENDING                        }
//PENDING                    }
//PENDING                }
            }
        }
    }

    suspend fun handleState(state: DialogState) {
        val f = owner
        // Whatever dialog the previous state opened is dismissed first, so only one menuDialog is
        // ever tracked.
        f.menuDialog?.dismiss()
        f.menuDialog = null

        //PENDING ChatCoordinatorView has no collapse/expand, the fragment no requireBinding
//PENDING        val coordinatorView = f.requireBinding().chatCoordinatorView
//PENDING        when (state) {
//PENDING            is CollapsedState -> coordinatorView.collapse()
//PENDING            is ExpandedState -> coordinatorView.expand(state.payload)
//PENDING            else -> Unit
//PENDING        }

        // A collapse may carry a dialog that is shown once the coordinator has collapsed
        val closing = state as? CollapsedState ?: return
        // A collapse without a pending dialog only collapses the coordinator.
        val initialMessage = closing.dialog ?: return
        // Each request type maps to one sheet. Its fields go into Bundle arguments, so the sheet
        // can still read them after the fragment is recreated.
        val dialog: DialogFragment = when (initialMessage) {
//PENDING            is SendMessageErrorRequest -> {
//PENDING                val builder = MessageDialogBuilder(17)
//PENDING                builder.title = f.getString(R.string.chat_send_message_error_dialog_title)
//PENDING                // The first action only dismisses the tracked dialog. The second retries with the
//PENDING                // same failed request.
//PENDING                builder.setButtons(
//PENDING                    DialogButtons.DEFAULT,
//PENDING                    { f.menuDialog?.dismiss() },
//PENDING                    { f.viewModel.retrySendMessage(initialMessage) }
//PENDING                )
//PENDING                builder.build()
//PENDING            }
            is BotUserRequest -> {
                // The group flag comes from the view model here, while BotProfileRequest carries
                // its own.
                val isGroupChat = f.viewModel.isPublicChat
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
//PENDING            is ChatInfoRequest -> ChatInfoSheetFragment()
            is Goals -> GoalSheetFactory.create(
                initialMessage.botName,
                initialMessage.botProfileId,
                initialMessage.goalProgress,
                initialMessage.goalHint,
                initialMessage.goal,
                ChatScreen,
                initialMessage.nextGoalAt
            )
//PENDING            is MembersRequest -> {
//PENDING                MembersSheetFragment().apply {
//PENDING                    arguments = bundleOf(
//PENDING                        "members_arg" to initialMessage.members
//PENDING                    )
//PENDING                }
//PENDING            }
//PENDING            is SettingsUpdate -> {
//PENDING                CallSummarySheetFragment().apply {
//PENDING                    arguments = bundleOf(
//PENDING                        "bot_name_arg" to initialMessage.currentUserFullName,
//PENDING                        "bot_profile_id_arg" to initialMessage.currentUserId,
//PENDING                        "call_duration_arg" to initialMessage.requestId
//PENDING                    )
//PENDING                }
//PENDING            }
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
//PENDING            is FriendRequest -> {
//PENDING                FriendSheetFragment().apply {
//PENDING                    arguments = bundleOf(
//PENDING                        "bot_avatar_arg" to initialMessage.botAvatar,
//PENDING                        "bot_name_arg" to initialMessage.botName,
//PENDING                        "friend_id_arg" to initialMessage.friendId,
//PENDING                        "chat_id_arg" to initialMessage.chatId
//PENDING                    )
//PENDING                }
//PENDING            }
            else -> return
        }
        // There is no tag. The dialog is stored afterwards so the next state change can dismiss
        // it.
        dialog.show(f.childFragmentManager, null)
        f.menuDialog = dialog
    }
}
