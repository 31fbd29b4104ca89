/*
 * Forwards each value emitted by the view model's message list items to the fragment adapter's
 * submitData.
 */
package app.chat4

import app.coroutines.FlowBuilders

class ObserveStateCollector(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        FlowBuilders.collectLatest(fragment.viewModel.messageListState.items) {
            fragment.adapter.submitData(it)
        }
    }
}
