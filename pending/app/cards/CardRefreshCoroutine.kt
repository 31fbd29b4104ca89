/*
 * Starts the launcher with a LaunchRequest built from Source.FEED, passes that same source a
 * second time along with the captured Navigator, and never uses the coroutine scope argument.
 */
package app.cards

import kotlinx.coroutines.CoroutineScope
import launcher.LaunchRequest
import navigation.Navigator
import source.Source

internal class CardRefreshCoroutine(
    private val viewModel: TinderFeedViewModel,
    private val request: Navigator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val source = Source.FEED
        viewModel.launcher.launch(LaunchRequest(source), source, request)
    }
}
