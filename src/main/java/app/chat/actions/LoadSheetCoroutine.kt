/*
 * Loads the actions sheet: it sets the state to ChatStats, fetches the bot, its item lists, the
 * gems balance and the profile, and builds one flat list of headers and items. It then publishes
 * Data, or LoadFailed if any step throws.
 */
package app.chat.actions

import app.feature.subscription.FeatureFlag
import app.profile4.Gender
import com.cytero.rolechat.R

internal suspend fun ChatActionsViewModel.loadSheet() {
  val result = runCatching {
    stateFlow.value = ChatStats
    val bot = getBotByIdInteractor(botUserId)
    val actionItem = bot.gifts
    val emotionItem = buildActionItems()
    val itemsMapper = buildEmotionItems()
    val gemsBalance = gemsManager.fetchGemsBalance()
    val profile = getProfileByIdInteractor.loadProfile(botUserId)
    // This is set before the list is built, because every header below reads nameState.
    nameState.value = profile.fullName
    val items = buildList<Any> {
      // With no gifts, a group chat gets no header or actions here; otherwise the gifts come first
      // and the actions follow under a sub-header.
      if (actionItem.isEmpty()) {
        if (!isGroupChat) {
          val actionName = nameState.value
          add(MainHeaderItem(R.string.chat_send_action_bs_title, R.string.chat_send_action_bs_description, actionName, gemsBalance))
          addAll(emotionItem.map { ActionItem(it) })
        }
      } else {
        val giftName = nameState.value
        add(MainHeaderItem(R.string.chat_send_gift_bs_title, R.string.chat_send_gift_bs_description, giftName, gemsBalance))
        addAll(actionItem.map { GiftItem(it) })
        if (!isGroupChat) {
          add(SubHeaderItem(R.string.chat_actions_header_bs, ""))
          addAll(emotionItem.map { ActionItem(it) })
        }
      }
      val isFlagEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbNewActionsAndEmotions)
      // Group chats never get emotions, so a group chat without gifts ends up with an empty list.
      if (isFlagEnabled && !isGroupChat) {
        val emotionName = nameState.value
        add(SubHeaderItem(R.string.chat_emotions_header_bs, emotionName))
        addAll(itemsMapper.map { EmotionItem(it) })
      }
    }
    Pair(items, bot)
  }
  // A bot gender that cannot be parsed falls back to Gender.OTHER.
  result.onSuccess { (items, bot) ->
    stateFlow.value = Data(items, Gender.parseGender(bot.gender) ?: Gender.OTHER, bot.fullName)
  }.onFailure {
    stateFlow.value = LoadFailed
  }
}
