/*
 * Waits two seconds, then plays the ringback; cancellation during the delay skips playback.
 */
package app.audiocall

import kotlinx.coroutines.delay

class DelayedRetry(val owner: AudioCallViewModel) {

    suspend fun run() {
        delay(2000L)
        owner.playRingback()
    }
}
