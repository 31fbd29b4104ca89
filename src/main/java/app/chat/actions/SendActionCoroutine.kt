/*
 * Sends a chat action by charging its gem price, where a missing price counts as 0. Only after the
 * charge succeeds does it send the action's title as an ACTION message and dismiss the sheet.
 */
package app.chat.actions

import app.chat5.ChatMessageSender
import app.domain.entity.ChatAction
import app.model.screen.ScreenSource

internal suspend fun ChatActionsViewModel.sendAction(action: Action) {
  val title = stringManager.getString(action.titleRes)
  val description = action.price ?: 0L
  val product = ChatAction(name = title, price = description)
  val source = ScreenSource.CHAT
  gemsManager.spendGemsOnProduct(product, source).onSuccess {
    val sendActionMessageInteractor = sendActionMessageInteractor
    sendActionMessageInteractor.sendNewTextInteractor.sendMessage(title, ChatMessageSender.ACTION, botUserId, chatId, true, source, null, null, false, avatarUrl = null, action = title)
    eventChannel.trySend(DialogResult.DISMISS)
  }
}
