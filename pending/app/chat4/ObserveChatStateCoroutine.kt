/*
 * Collects the view model's canSendFlow into a HomeViewModel collector built on the fragment,
 * suspending until collection ends or is cancelled.
 */
package app.chat4

import app.coroutines.FlowBuilders
import kotlinx.coroutines.CoroutineScope

internal class ObserveChatStateCoroutine(private val screen: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val global = ChatFragment.DEFAULT_ADAPTER_CONFIG
        FlowBuilders.collect(screen.viewModel.canSendFlow, HomeViewModel(screen))
    }
}
