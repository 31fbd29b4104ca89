/*
 * Launches a loading job and a stats job in the app-wide scope as soon as it is constructed, and
 * both jobs receive this coordinator, so they share its stream, interactor, map and ticker.
 */
package app.chat4

import app.chat6.SendBotDoesNotRespondStatsInteractor
import app.startup.AppCoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ChatMessagesCoordinator(
    appCoroutineScope: AppCoroutineScope,
    val chatMessagesStream: ChatMessagesStream,
    val sendBotDoesNotRespondStatsInteractor: SendBotDoesNotRespondStatsInteractor
) {
    val pendingMessages = mutableMapOf<Any, Any>()
    val ticker = flow(PeriodicEmitLambda())

    init {
        appCoroutineScope.launch(block = MessageLoadingJob(this))
        appCoroutineScope.launch(block = MessageStatsJob(this))
    }

}
