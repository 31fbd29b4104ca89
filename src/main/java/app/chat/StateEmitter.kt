/*
 * Acts on combined flow values by mode. Mode 0 takes a pair of messages and chat items, copies the
 * settings and price info that match the goal into state, and fires a one-time completion
 * notification. Any other mode treats the value as a visibility flag and sends a goal message. The
 * casts are unchecked, so each value must match the mode.
 */
package app.chat

import app.chat5.Message
import chat.item.CallSettings
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateEmitter(
    private val viewModel: ChatViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when(mode) {
      0 -> handleItems(value as Pair<List<Message>, List<*>>)
      else -> handleVisibility(value as Boolean)
    }
  }

  private suspend fun handleItems(pair: Pair<List<Message>, List<*>>) {
    val msgList = pair.first
    val settings = pair.second.filterIsInstance<CallSettings>()
    // Suspends until the chat list state holds a goal, so earlier values wait here.
    val goal = viewModel.chatListState.filterNotNull().first()

    val progSettings = settings.firstOrNull {
      it.settings?.id == goal.id
    }?.settings

    if(progSettings != null && goal.id == progSettings.id)
      viewModel.filterMutableState.value = progSettings

    // Takes the first priceInfo whose id matches the goal.
    val priceSettings = settings.firstOrNull {
      it.priceInfo?.id == goal.id
    }?.priceInfo

    if(priceSettings != null && goal.id == priceSettings.id)
      viewModel.settingsMutableState.value = priceSettings

    // A goal id in chatListMutableState marks the completion as handled, so later completed
    // messages don't repeat the notification.
    if(goal.id !in viewModel.chatListMutableState.value) {
      if(msgList.any { it.isGoalCompleted } ) {
        viewModel.chatListMutableState.update { it + goal.id }
        val bot = viewModel.profileMutableState.value

        if(bot != null) {
          // Launched, not awaited, so the collector keeps taking values while the job suspends.
          viewModel.viewModelScope.launch {
            ShowNotificationJob(viewModel, bot).run()
          }
        }
      }
    }
  }

  private suspend fun handleVisibility(input: Boolean) {
    if(!input)
      return

    val bot = viewModel.profileMutableState.value ?: return
    // Reads the current values without waiting; a missing bot or goal drops the call.
    val goal = viewModel.chatListState.value ?: return

    viewModel.sendMessage(
      botProfileId = bot.userId,
      nextGoalAt = bot.nextGoalAt,
      goal = goal,
      botProfileAvatar = bot.fullName
    )

    viewModel.saveGoalsDialogShownAutomaticallyInteractor
        .chatsRepository.addChatId(viewModel.chatIdProvider())
  }
}
