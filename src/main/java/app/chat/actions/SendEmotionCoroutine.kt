/*
 * Sends an emotion by charging its gem price, where a missing price counts as 0. Only if that
 * succeeds does it fill the message template with the character name, an emoji and the emotion
 * title, send it with the title and description, and dismiss the sheet.
 */
package app.chat.actions

import app.domain.entity.ChatEmotion
import app.model.screen.ScreenSource
import com.cytero.rolechat.R

internal suspend fun ChatActionsViewModel.sendEmotion(emotion: Emotion) {
  val title = stringManager.getString(emotion.titleRes)
  val description = stringManager.getString(emotion.descriptionRes)
  val pic = emotion.price ?: 0L
  val product = ChatEmotion(name = title, price = pic)
  val source = ScreenSource.CHAT
  gemsManager.spendGemsOnProduct(product, source).onSuccess {
    val sendEmotionMessageInteractor = sendEmotionMessageInteractor
    val name = nameState.value
    // The emoji is chosen by the emotion's title resource, and an emotion not listed here gets
    // none.
    val emoji = when (emotion.titleRes) {
      R.string.chat_emotion_happy -> "\ud83d\ude0a"
      R.string.chat_emotion_caring -> "\ud83e\udd17"
      R.string.chat_emotion_supportive -> "\ud83d\ude4f"
      R.string.chat_emotion_playful -> "\ud83e\udd2a"
      R.string.chat_emotion_humorous -> "\ud83d\ude02"
      R.string.chat_emotion_flirty -> "\ud83c\udf53"
      R.string.chat_emotion_in_love -> "\u2764\ufe0f"
      R.string.chat_emotion_dominant -> "\ud83d\ude08"
      R.string.chat_emotion_obedient -> "\ud83d\ude07"
      R.string.chat_emotion_yandere -> "\ud83d\udc79"
      R.string.chat_emotion_obsessed -> "\ud83e\udd75"
      R.string.chat_emotion_sad -> "\ud83d\ude14"
      else -> ""
    }
    val emotionTitle = stringManager.getString(emotion.titleRes)
    // The template arguments go in this order: the name from nameState (which loadSheet sets),
    // then the emoji, then the title.
    val messageText = stringManager.getString(R.string.chat_emotion_message_template, name, emoji, emotionTitle)
    val initiatorUserId = botUserId
    val messageId = chatId
    sendEmotionMessageInteractor.sendMessage(messageText, title, description, initiatorUserId, messageId, source)
    eventChannel.trySend(DialogResult.DISMISS)
  }
}
