/*
 * Redeems the gems offer from the feed and, if that works, sets the blocked timer to fifteen
 * minutes before now. It then clears the view model's loading flag on both the success and the
 * failure path.
 */
package app.cards

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import offers.GemsOffer
import source.Source

internal class CardRetryCoroutine(
    private val viewModel: TinderFeedViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            val result = viewModel.gemsManager.redeem(GemsOffer, Source.FEED)
            // A redeem result that reports failure is not an exception, so it still reaches
            // onSuccess and its one-second delay.
            if (result.isSuccess) {
                viewModel.tinderPremiumManager.apply {
                    // Timestamp 15 minutes in the past.
                    blockedTimerStorage.save(
                        SystemClock.elapsedRealtime() - 900_000L,
                    )
                }
            }
        }.onSuccess {
            // When the block completes, loading stays set for one more second before it is
            // cleared.
            delay(1_000L)
            viewModel.isLoading.set(false)
        }.onFailure { throwable ->
            viewModel.isLoading.set(false)
            // If anything throws, loading is cleared at once and the exception is rethrown to the
            // caller.
            throw throwable
        }
    }
}
