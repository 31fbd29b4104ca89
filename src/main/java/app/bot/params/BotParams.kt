package app.bot.params

/** The saved fields of a bot, as the wizard edits them. */
typealias BotParams = app.bot2.BotParams
