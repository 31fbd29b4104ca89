/*
 * Holds a tick count both as a plain Int and as a StateFlow, plus a slot for the job driving it;
 * reset zeroes both copies so they stay in step.
 */
package app.audio

import app.startup.AppCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallCounter(
    private val appCoroutineScope: AppCoroutineScope,
) {
    var tickJob: Job? = null
    var count: Int = 0

    val countState: MutableStateFlow<Int> = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = countState.asStateFlow()

    fun reset() {
        count = 0
        countState.value = 0
    }
}
