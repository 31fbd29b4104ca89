package app.bot.create

/** What the wizard asks its screen to show beside the steps. */
sealed interface CreateBotEvent {
    /** The prompt step's tips sheet. */
    data object OpenPromptTips : CreateBotEvent
}
