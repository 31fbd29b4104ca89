/*
 * Saves botName as the current bot's prompt; without a botId it does nothing.
 */
package app.bot.create

import kotlinx.coroutines.launch

internal inline fun CreateBotViewModel.updateBotName() = e().launch {
    botId?.let {
        updateOblaRix.createBot(
            botId = it,
            prompt = botName,
        )
    }
}
