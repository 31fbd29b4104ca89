/*
 * Collects the view model's screen state into a ChatScreenCollector with index 0. Because run
 * returns Nothing, it never returns normally.
 */
package app.chat2

class CollectFlowCoroutine(private val owner: ChatScreenViewModel) {
    suspend fun run(): Nothing {
        owner.stateHolder.state.collect(ChatScreenCollector(owner, 0))
    }
}
