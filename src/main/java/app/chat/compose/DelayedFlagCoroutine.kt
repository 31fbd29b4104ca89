/*
 * Waits 500 ms and then sets visible to true, unless it is already true.
 */
package app.chat.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedFlagCoroutine(visible: MutableState<Boolean>) {
    if (!visible.value) {
        delay(500)
        visible.value = true
    }
}
