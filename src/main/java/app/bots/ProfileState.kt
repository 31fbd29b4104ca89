package app.bots

import app.bot2.Bot

/**
 * My bots' screen state, as [CustomBotsViewModel.uiState] combines it: the loaded bots (null until
 * loaded), the list items, the gems balance and the ids of the bots unlocked for gems.
 */
data class ProfileState(
    val selectedData: List<Bot>?,
    val items: List<ChatBotItem>,
    val gems: Long,
    val boughtBots: List<Long>,
)

/** The ids of the loaded bots. */
val List<Bot>.unlockedIds: List<Long> get() = map { it.id }
