package app.chat.actions

import app.chat5.Gift
import app.domain.entity.ChatGift
import app.model.screen.ScreenSource

internal suspend fun ChatActionsViewModel.sendGift(gift: Gift) {
  val descString = gift.id
  val image = gift.price
  val title = gift.title
  val product = ChatGift(title, descString, image)
  val source = ScreenSource.CHAT
  // The gift is sent only after gems are spent successfully; otherwise nothing is sent and the
  // sheet stays open.
  gemsManager.spendGemsOnProduct(product, source).onSuccess {
    val initiatorUserId = botUserId
    val messageId = chatId
    val isCompanion = isGroupChat
    sendNewGiftInteractor.sendGift(gift, initiatorUserId, messageId, source, isCompanion)
    // In group chats the bot is prompted to write after the gift is sent, before the sheet is
    // dismissed.
    if (isGroupChat) {
      makeBotWriteGroupInteractor(chatId, initiatorUserId)
    }
    eventChannel.trySend(DialogResult.DISMISS)
  }
}
