/*
 * Pairs a bot's GenerationState with its StepContent, giving value equality and copy.
 */
package app.bot.state

import app.profile4.GenerationState

data class BotState(
    val bot: GenerationState,
    val info: StepContent
)
