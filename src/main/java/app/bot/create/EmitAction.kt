/*
 * Queues a wizard event for stepFlow from a coroutine, so callers never suspend.
 */
package app.bot.create

import kotlinx.coroutines.launch

internal inline fun CreateBotViewModel.emitAction(action: CreateBotEvent) = e().launch {
    stepChannel.send(action)
}
