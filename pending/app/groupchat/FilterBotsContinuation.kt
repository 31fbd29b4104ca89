/*
 * Loads the bot users and stores in the selected-ids state only those whose id matches no entry in
 * the current recommendations state.
 */
package app.groupchat

suspend fun filterBots(viewModel: GroupChatViewModel) {
    val bots = viewModel.recommendationsInteractor.loadBotUsers()

    val selectedBots = viewModel.selectedIdsState
    selectedBots.value = bots.filter { bot ->
        val excludedBots = viewModel.recommendations.state.value as Iterable<GroupChatBot>
        excludedBots.none { excludedBot ->
            bot.id == excludedBot.id
        }
    }.toList()
}
