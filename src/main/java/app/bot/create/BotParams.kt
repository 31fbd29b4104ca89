package app.bot.create

import android.os.Parcelable

/**
 * What the create-bot wizard starts from (argument create_bot_params_arg): a new bot
 * (NewChatBot) or an existing one to edit or finish (EditBotParams).
 */
sealed interface BotParams : Parcelable

typealias ChatBotParams = BotParams

typealias NewChatBotParams = NewChatBot
