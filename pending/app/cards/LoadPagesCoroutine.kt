/*
 * Loads images for the given hashes one at a time in list order, skipping blank ones. The first
 * failure other than cancellation is logged and ends the loop.
 */
package app.cards

import android.util.Log
import java.util.concurrent.CancellationException

internal suspend fun loadPages(pageHashes: List<String>, viewModel: TinderFeedViewModel) {
    try {
        for (pageHash in pageHashes) {
            if (pageHash.isNotBlank()) {
                viewModel.loadImageHelper.loadImage(pageHash)
            }
        }
    } catch (ce: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being logged as a warning.
        throw ce
    } catch (e: Throwable) {
        Log.w("TinderViewModel", e.message ?: e.toString())
    }
}
