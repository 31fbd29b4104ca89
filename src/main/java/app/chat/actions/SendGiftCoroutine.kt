package app.chat.actions

import app.chat5.Gift
import app.domain.entity.ChatGift
import app.model.screen.ScreenSource

internal suspend fun ChatActionsViewModel.sendGift(gift: Gift) {
  val descString = gift.id
  val image = gift.price
  val title = gift.name
  val product = ChatGift(id = descString, price = image, giftName = title)
  val source = ScreenSource.CHAT
  // The gift is sent only after gems are spent successfully; otherwise nothing is sent and the
  // sheet stays open.
  gemsManager.spendGemsOnProduct(product, source).onSuccess {
    val initiatorUserId = botUserId
    val messageId = chatId
    val isCompanion = isGroupChat
    // In a group chat the gift's message_sent event names the chat (GiftSender.launch's last
    // argument, which SendPendingGiftInteractor reads as its group flag).
    val sending = sendNewGiftInteractor.launch(gift, initiatorUserId, messageId, source, isCompanion)
    // In group chats the bot is prompted to write after the gift is sent, before the sheet is
    // dismissed.
    if (isGroupChat) {
      sending.join()
      makeBotWriteGroupInteractor.writeBotGroup(chatId, initiatorUserId)
    }
    eventChannel.trySend(DialogResult.DISMISS)
  }
}
