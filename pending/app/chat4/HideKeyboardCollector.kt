/*
 * Hides the fragment's keyboard each time the coordinator view signals it. The binding must exist
 * when run starts.
 */
package app.chat4

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest

class HideKeyboardCollector(
    val owner: ChatFragment
) {
    suspend fun run() {
        owner.requireBinding().chatCoordinatorView.hideKeyboardEvents
            .asFlow()
            .collectLatest { owner.hideKeyboardOnCollect() }
    }
}
