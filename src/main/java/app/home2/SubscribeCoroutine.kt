/*
 * Feeds each event from the fragment view model's eventFlow into an EventCollector, suspending
 * while it collects.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

class SubscribeCoroutine(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().eventFlow.collect(
            EventCollector(fragment, 0)
        )
    }
}
