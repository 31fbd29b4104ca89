package app.bot2

/** A new character's ids: the character's own and that of the user that speaks for it. */
data class BotIds(
    val botId: Long,
    val userId: Long,
)
