/*
 * Pairs the latest incoming messages with the latest chat items and hands each pair to
 * StateEmitter in mode 0.
 */
package app.chat

import kotlinx.coroutines.flow.combine

class CollectionStarter(
    private val viewModel: ChatViewModel
) {
  suspend fun run() {
    combine(viewModel.incomingMessages, viewModel.chatItems) { messages, items ->
      ItemMergeFunction(0)(messages as List<*>, items)
    }
        .collect(StateEmitter(viewModel, 0))
  }
}
