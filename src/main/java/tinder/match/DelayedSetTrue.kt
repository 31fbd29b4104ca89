/*
 * Waits 300 ms, then sets showKiss to true.
 */
package tinder.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedSetTrue(showKiss: MutableState<Boolean>) {
    delay(300)
    showKiss.value = true
}
