/*
 * Coroutine block collecting the chat state machine's state flow, where each new state cancels any
 * still-running PhotoGenAskCoroutine handling of the previous one.
 */
package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StateObserverLambda(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.chatStateMachine.stateFlow.collectLatest(PhotoGenAskCoroutine(viewModel))
    }
}
