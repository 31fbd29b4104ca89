/*
 * Holds one event flow built on a shared flow that replays the latest value to new collectors.
 * Because it drops the oldest value when full, emitters never suspend.
 */
package app.di

import app.coroutines.EventFlow
import app.startup.AppCoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedEventHolder(appCoroutineScope: AppCoroutineScope) {

    val eventFlow = EventFlow(
        MutableSharedFlow<Any>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    )
}
